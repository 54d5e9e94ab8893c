/*
 * One terms-and-conditions entry decoded from JSON: two ids, a title and the content text.
 */
package com.vellalor.myjustice.model.retrofitModel.termsandconditions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields without calling this constructor, so a missing key leaves an Int at 0 and
 * a String null.
 */
@Suppress("PropertyName")
data class TermsAndConditionsDetail constructor(
        @Expose
        @SerializedName("ID")
        val id: Int,
        @Expose
        @SerializedName("TermandConditionID")
        val termsAndConditionsId: Int,
        @Expose
        @SerializedName("Title")
        val title: String,
        @Expose
        @SerializedName("TermandConditionContent")
        val termsAndConditionsContent: String
)
