/*
 * Holds the title and HTML content that the screen shows.
 */
package com.vellalor.myjustice.feature.termsandconditions

data class TermsAndConditionsViewItem(
    val title: String,
    val content: String
)
