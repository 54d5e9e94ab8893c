/*
 * Reads and updates bookmarked right-detail records in the default Realm and publishes them
 * through items. loadBookmarks queries every record whose IsBookmarked field is true and posts
 * detached copies. removeFromBookmark writes the change back inside a transaction. It touches
 * items only when no bookmark is left; otherwise the published list stays as it was.
 */
package com.vellalor.myjustice.feature.bookmark.right

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel
import com.vellalor.myjustice.util.livedata.EventLiveData

import io.realm.Realm

import kotlinx.coroutines.launch

class RightBookmarkViewModel(application: Application) : AndroidViewModel(application) {
    val items = EventLiveData<List<RightDetailNewModel>>()

    fun loadBookmarks() {
        viewModelScope.launch {
            try {
                val realm = Realm.getDefaultInstance()
                val results = realm.where(RightDetailNewModel::class.java)
                    .equalTo("IsBookmarked", true)
                    .findAll()
                // copyFromRealm detaches the results, so the posted list stays readable after the
                // Realm is closed on the next line.
                items.setValue(realm.copyFromRealm(results))
                if (!realm.isClosed()) realm.close()
            } catch (throwable: Throwable) {
                ErrorReporter.report(throwable)
            }
        }
    }

    fun removeFromBookmark(data: RightDetailNewModel) {
        try {
            viewModelScope.launch {
                try {
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    // Both the flag and pageIndex are reset on the passed object before
                    // copyToRealmOrUpdate writes it back, so both changes land in the same
                    // transaction.
                    data.isBookmarked = false
                    data.setPageIndex(0)
                    realm.copyToRealmOrUpdate(data)
                    realm.commitTransaction()
                    // Clear the list once no bookmark is left
                    val results = realm.where(RightDetailNewModel::class.java)
                        .equalTo("IsBookmarked", true)
                        .findAll()
                    if (results.isEmpty()) {
                        items.setValue(emptyList())
                    }
                    if (!realm.isClosed()) realm.close()
                } catch (throwable: Throwable) {
                    ErrorReporter.report(throwable)
                }
            }
        } catch (throwable: Throwable) {
            // ignore
        }
    }
}
