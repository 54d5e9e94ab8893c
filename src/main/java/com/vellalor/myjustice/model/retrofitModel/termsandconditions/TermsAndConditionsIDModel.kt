/*
 * Decodes a JSON object whose Results array becomes a list of TermsAndConditionsID entries.
 */
package com.vellalor.myjustice.model.retrofitModel.termsandconditions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class TermsAndConditionsIDModel constructor(
        @Expose
        @SerializedName("Results")
        val tandcList: List<TermsAndConditionsID>
)
