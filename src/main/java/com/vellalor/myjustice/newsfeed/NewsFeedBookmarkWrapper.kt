/*
 * Pairs a list position with a bookmark flag and a BookmarkState value.
 */
package com.vellalor.myjustice.newsfeed

data class NewsFeedBookmarkWrapper(
    val position : Int,
    val isBookmark: Boolean,
    val state : BookmarkState
)
