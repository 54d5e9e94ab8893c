/*
 * Wraps the JSON "Results" array, turning each element into an AcknowledgementID and keeping the
 * array's order.
 */
package com.vellalor.myjustice.model.retrofitModel.acknowledgement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AcknowledgementIDModel(@Expose
                                  @SerializedName("Results")
                                  val acknowledgementList: List<AcknowledgementID>)
