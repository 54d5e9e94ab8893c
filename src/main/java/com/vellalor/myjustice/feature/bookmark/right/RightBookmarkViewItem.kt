package com.vellalor.myjustice.feature.bookmark.right

import com.vellalor.myjustice.model.realmModel.RightDetailNewModel

/**
 * Only IsBookmarked and PageIndex can change after construction; every other field is fixed for
 * the item's life.
 */
data class RightBookmarkViewItem(
    val ID: Int,
    val RightID: Int,
    val Title: String?,
    val EnglishTitle: String?,
    val MonTitle: String?,
    val ShanTitle: String?,
    val KarenTitle: String?,
    val parentPhotoUrl: String?,
    var IsBookmarked: Boolean,
    var PageIndex: Int,
    val data: RightDetailNewModel,
)
