/*
 * Gson mapping of a JSON object that holds only its ID key.
 */
package com.vellalor.myjustice.model.retrofitModel.aboutus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AboutUsID(
    @Expose
    @SerializedName("ID")
    val id: Int
)
