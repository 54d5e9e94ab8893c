/*
 * Carries one disclaimer number read from the JSON key "ID", the element type of
 * DisclaimerIDModel's list.
 */
package com.vellalor.myjustice.model.retrofitModel.disclaimer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisclaimerID(@SerializedName("ID")
                             @Expose
                             val id: Int)
