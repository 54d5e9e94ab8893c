/*
 * An immutable title and body pair for a help entry.
 */
package com.vellalor.myjustice.model

data class HelpRightModel(val title: String, val body: String)
