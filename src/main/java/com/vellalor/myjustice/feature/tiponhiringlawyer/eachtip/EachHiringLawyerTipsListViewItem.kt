/*
 * Holds one header-and-body row of a tip read from JSON; is_expanded is mutable and defaults to
 * false.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EachHiringLawyerTipsListViewItem(
    @Json(name = "header")
    val header: String,

    @Json(name = "body")
    val body: String,

    @Json(name = "is_expanded")
    var isExpanded: Boolean = false
)
