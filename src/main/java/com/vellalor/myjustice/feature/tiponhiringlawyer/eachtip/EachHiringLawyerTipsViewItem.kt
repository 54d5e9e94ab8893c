package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required, and a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class EachHiringLawyerTipsViewItem(
    @Json(name = "title")
    val title: String,

    @Json(name = "content")
    val content: List<EachHiringLawyerTipsListViewItem>
) {
    // A tip written as one title and one body: a single row under that title.
    constructor(title: String, body: String) : this(title, listOf(EachHiringLawyerTipsListViewItem(title, body)))
}
