/*
 * Pairs a title with a RightDetailNewModel record for display.
 */
package com.vellalor.myjustice.feature.rights.detail

import com.vellalor.myjustice.model.realmModel.RightDetailNewModel

data class RightDetailViewItem(val title: String, val data: RightDetailNewModel)
