/*
 * Immutable row data for one related-content entry: id, text, index.
 */
package com.vellalor.myjustice.feature.rights.detail

data class RelatedContentsListViewItem(val id: Int, val text: String, val index: Int)
