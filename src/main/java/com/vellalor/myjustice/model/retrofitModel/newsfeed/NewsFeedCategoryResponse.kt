/*
 * Decodes a category list response into a count and a list of NewsFeedCategoryModel entries.
 */
package com.vellalor.myjustice.model.retrofitModel.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalCount is read as sent and is not checked against categories.size.
 */
@Suppress("PropertyName")
data class NewsFeedCategoryResponse constructor(
        @Expose
        @SerializedName("TotalCount")
        val totalCount: Int,
        @Expose
        @SerializedName("Specialcategories")
        val categories: List<NewsFeedCategoryModel>
)
