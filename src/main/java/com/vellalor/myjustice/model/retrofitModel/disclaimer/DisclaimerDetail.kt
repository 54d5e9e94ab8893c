/*
 * Holds one disclaimer entry from a JSON object, laid out like AcknowledgementDetail but with
 * "DisclaimerID" and "DisclaimerContent" keys in place of the acknowledgement ones.
 */
package com.vellalor.myjustice.model.retrofitModel.disclaimer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisclaimerDetail (@Expose
                                 @SerializedName("ID")
                                 val id: Int,

                                 @Expose
                                 @SerializedName("DisclaimerID")
                                 val disclaimerId: Int,

                                 @Expose
                                 @SerializedName("Title")
                                 val title: String,

                                 @Expose
                                 @SerializedName("DisclaimerContent")
                                 val disclaimerContent: String)
