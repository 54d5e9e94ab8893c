/*
 * A Gson-mapped about-us entry whose fields are read from the JSON keys named in SerializedName.
 * Expose keeps each field when Gson is limited to exposed fields.
 */
package com.vellalor.myjustice.model.retrofitModel.aboutus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AboutUsDetail(
    @Expose
    @SerializedName("ID")
    val id: Int,
    @Expose
    @SerializedName("AboutUsID")
    val aboutUsId: Int,
    @Expose
    @SerializedName("Title")
    val title: String,
    @Expose
    @SerializedName("AboutUsContent")
    val aboutUsContent: String
)
