/*
 * Loads one right by its ID from the default Realm and publishes a detached copy through
 * rightData, sending any failure to ErrorReporter instead of throwing.
 */
package com.vellalor.myjustice.feature.rights.contenttable

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.vellalor.myjustice.util.livedata.EventLiveData
import io.realm.Realm
import kotlinx.coroutines.launch

class RightsContentTableViewModel(app: Application) : AndroidViewModel(app) {
	val rightData = EventLiveData<RightNewModel>()

	fun loadRightData(rightId: Int) {
		viewModelScope.launch {
			try {
				Realm.getDefaultInstance().use { realm ->
					val rightData = realm.where(RightNewModel::class.java).equalTo("ID", rightId).findFirst()
					// The copy is needed because use closes the Realm when the block ends. If no
					// record has this ID, the !! throws, the catch reports it, and rightData gets
					// no value.
					this@RightsContentTableViewModel.rightData.value = realm.copyFromRealm(rightData!!)
				}
			} catch (e: Throwable) {
				ErrorReporter.report(e)
			}
		}
	}
}
