/*
 * Category row data; isSelect is mutable and, as a constructor property, takes part in data class
 * equality and so in the adapter's content check.
 */
package com.vellalor.myjustice.newsfeed

data class NewsFeedCategoryViewItem(
    val categoryId: Int,
    val categoryName : String,
    var isSelect : Boolean = false

)
