/*
 * Holds a single id decoded from the ID key of a JSON object.
 */
package com.vellalor.myjustice.model.retrofitModel.termsandconditions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Used as the element type of TermsAndConditionsIDModel's list.
 */
@Suppress("PropertyName")
data class TermsAndConditionsID constructor(
        @Expose
        @SerializedName("ID")
        val id: Int
)
