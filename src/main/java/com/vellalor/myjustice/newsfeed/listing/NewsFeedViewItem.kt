/*
 * Holds one news feed entry ready for display, together with the model it was built from.
 */
package com.vellalor.myjustice.newsfeed.listing

import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel

/**
 * isBookmark is a var so the flag can be toggled in place, and this mutable field is part of
 * data-class equality.
 */
data class NewsFeedViewItem(val feedId: String,
                            val categoryName: String,
                            val title: String,
                            val content: String,
                            val photoUrl: String?,
                            val videoUrl: String?,
                            val thumbnailUrl: String?,
                            var isBookmark: Boolean,
                            val newsFeedType: UploadType, //photo, video
                            val data: NewsFeedModel)
