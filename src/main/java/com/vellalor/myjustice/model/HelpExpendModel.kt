/*
 * Holds a help entry's title and body, plus youCanDo text that can be reassigned.
 */
package com.vellalor.myjustice.model

data class HelpExpendModel(val title: String, val body: String, var youCanDo: String)
