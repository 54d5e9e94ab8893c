/*
 * Wraps one youCanDo string as its own data item.
 */
package com.vellalor.myjustice.model

data class HelpYouCanDoModel(val youCanDo: String)
