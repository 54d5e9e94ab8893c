/*
 * Wraps the JSON "Results" array as DisclaimerID values kept in array order.
 */
package com.vellalor.myjustice.model.retrofitModel.disclaimer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisclaimerIDModel(@Expose
                                  @SerializedName("Results")
                                  val disclaimerList: List<DisclaimerID>)
