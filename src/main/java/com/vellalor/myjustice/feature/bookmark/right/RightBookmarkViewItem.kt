package com.vellalor.myjustice.feature.bookmark.right

import com.vellalor.myjustice.model.realmModel.RightDetailNewModel

/**
 * Only bookmarked and pageIndex can change after construction; every other field is fixed for
 * the item's life.
 */
data class RightBookmarkViewItem(
    val itemId: Int,
    val rightId: Int,
    val title: String?,
    val englishTitle: String?,
    val monTitle: String?,
    val shanTitle: String?,
    val karenTitle: String?,
    val photoUrl: String?,
    var bookmarked: Boolean,
    var pageIndex: Int,
    val rightDetail: RightDetailNewModel,
)
