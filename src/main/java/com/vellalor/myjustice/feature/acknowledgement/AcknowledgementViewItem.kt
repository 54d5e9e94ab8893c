/*
 * Holds the title and HTML body that the activity renders.
 */
package com.vellalor.myjustice.feature.acknowledgement

data class AcknowledgementViewItem(
    val title: String,
    val content: String
)
