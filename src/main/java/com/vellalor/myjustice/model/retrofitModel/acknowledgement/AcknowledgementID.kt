/*
 * Carries one acknowledgement number read from the JSON key "ID", the element type of
 * AcknowledgementIDModel's list.
 */
package com.vellalor.myjustice.model.retrofitModel.acknowledgement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AcknowledgementID(@SerializedName("ID")
                             @Expose
                             val id: Int)
