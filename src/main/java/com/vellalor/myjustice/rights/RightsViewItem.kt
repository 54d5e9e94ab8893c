/*
 * Holds one right's id, photo URL and its title in five languages, from which RightsAdapter picks
 * one title by language code.
 */
package com.vellalor.myjustice.rights

data class RightsViewItem(
    val id: Int,
    val title: String,
    val photoUrl: String,
    val englishTitle: String,
    val shanTitle: String,
    val karenTitle: String,
    val monTitle: String
    ) {
    override fun toString() = "RightsViewItem(ID=$id, Title=$title, PhotoUrl=$photoUrl, EnglishTitle=$englishTitle, ShanTitle=$shanTitle, KarenTitle=$karenTitle, MonTitle=$monTitle)"
}
