/*
 * Holds the display-ready fields of one news feed detail, plus the raw model that a bookmark
 * action can store.
 */
package com.vellalor.myjustice.feature.newsfeed.detail

import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel

data class NewsFeedDetailViewItem(
    val feedId: String,
    val photoUrl: String?,
    val title: String,
    val body: String,
    val category: String,
    val isBookmark: Boolean,
    val data: NewsFeedModel?
)
