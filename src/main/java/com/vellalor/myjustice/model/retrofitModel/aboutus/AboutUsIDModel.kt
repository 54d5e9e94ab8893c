/*
 * Gson mapping that reads the Results array into a list of AboutUsID items.
 */
package com.vellalor.myjustice.model.retrofitModel.aboutus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AboutUsIDModel(
    @Expose
    @SerializedName("Results")
    val aboutUsList: List<AboutUsID>
)
