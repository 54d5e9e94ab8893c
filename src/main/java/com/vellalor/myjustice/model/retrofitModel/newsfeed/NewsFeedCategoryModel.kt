/*
 * One news feed category decoded from JSON: a numeric id paired with its name.
 */
package com.vellalor.myjustice.model.retrofitModel.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys exactly, including their case.
 */
@Suppress("PropertyName")
data class NewsFeedCategoryModel constructor(

        @Expose
        @SerializedName("SpecCategoryId")
        val specCategoryId: Int,
        @Expose
        @SerializedName("SpecCategoryName")
        val specCategoryName: String

)
