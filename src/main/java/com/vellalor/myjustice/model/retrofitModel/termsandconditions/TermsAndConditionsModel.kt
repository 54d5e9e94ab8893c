/*
 * Decodes the TermAndConditions array of a response into TermsAndConditionsDetail entries.
 */
package com.vellalor.myjustice.model.retrofitModel.termsandconditions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * If the array is absent, the list is left null rather than empty.
 */
@Suppress("PropertyName")
data class TermsAndConditionsModel constructor(
        @Expose
        @SerializedName("TermAndConditions")
        val termsAndConditionsDetail: List<TermsAndConditionsDetail>
)
