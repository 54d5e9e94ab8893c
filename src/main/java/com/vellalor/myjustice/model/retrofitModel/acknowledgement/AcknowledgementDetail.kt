/*
 * Holds one acknowledgement entry as Gson maps it from a JSON object, each property bound to the
 * exact, case-sensitive key named in its @SerializedName, such as "AcknowledgementContent".
 */
package com.vellalor.myjustice.model.retrofitModel.acknowledgement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves a non-null
 * property null or zero.
 */
data class AcknowledgementDetail(@Expose
                                 @SerializedName("ID")
                                 val id: Int,

                                 @Expose
                                 @SerializedName("AcknowledgementID")
                                 val acknowledgementId: Int,

                                 @Expose
                                 @SerializedName("Title")
                                 val title: String,

                                 @Expose
                                 @SerializedName("AcknowledgementContent")
                                 val acknowledgementContent: String)
