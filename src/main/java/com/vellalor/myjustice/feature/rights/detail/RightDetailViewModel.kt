/*
 * Loads one right record from the default Realm by id and publishes it through rightLiveData from
 * a coroutine in viewModelScope.
 */
package com.vellalor.myjustice.feature.rights.detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.realmModel.RightNewModel
import com.vellalor.myjustice.util.AppPreferences

import io.realm.Realm

import kotlinx.coroutines.launch

class RightDetailViewModel(application: Application) :
    AndroidViewModel(application) {
    private val repository by lazy { AppPreferences(application) }
    val rightLiveData = MutableLiveData<RightNewModel>()
    fun loadRightData(id: Int) {
        viewModelScope.launch {
            try {
                // use closes the Realm instance when the block ends, and copyFromRealm yields a
                // detached object that stays readable after that.
                val data = Realm.getDefaultInstance().use { realm ->
                    realm.where(RightNewModel::class.java)
                        .equalTo("ID", id).findFirst()?.let { realm.copyFromRealm(it) }
                }
                // If no record has ID equal to id, the !! throws, the catch reports it, and
                // rightLiveData keeps its previous value.
                rightLiveData.value = data!!
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }
    }
}
