/*
 * Reads a response whose "data" key holds HTML markup as one string.
 */
package com.vellalor.myjustice.model.retrofitModel.htmlcontent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HtmlContentModel(

    @Expose
    @SerializedName("data")
    val htmlContent: String

)
