/*
 * Reads the stored news feed bookmarks from Realm, publishes them to observers, and deletes single
 * bookmarks on request. loadBookmarks queries every NewsFeedModel and publishes a copied list. The
 * Realm it used is kept in bookmarkRealm until onCleared closes it. removeFromBookmark deletes one
 * object inside a transaction, then republishes either an empty list or the current list without
 * the deleted object. Errors in either coroutine go to ErrorReporter.
 */
package com.vellalor.myjustice.feature.bookmark.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.util.livedata.EventLiveData
import io.realm.Realm
import kotlinx.coroutines.launch

class NewsfeedBookmarkViewModel : AndroidViewModel {

    private val bookmarks = EventLiveData<List<NewsFeedModel>>()

    // Keeps the Realm behind the published bookmarks open until the ViewModel is cleared.
    private var bookmarkRealm: Realm? = null

    constructor(application: Application) : super(application)

    fun loadBookmarks() {
        viewModelScope.launch {
            try {
                val realm = Realm.getDefaultInstance()
                val list = realm.where(NewsFeedModel::class.java).findAll()
                // toList() copies the live results into a plain list; this Realm instance stays open
                // until the ViewModel is cleared so the objects remain readable.
                bookmarks.value = list.toList()
                // Any earlier instance is closed only after the new list is published, and the new
                // Realm then takes its place.
                bookmarkRealm?.close()
                bookmarkRealm = realm
            } catch (t: Throwable) {
                ErrorReporter.report(t)
            }
        }
    }

    fun getBookmarks(): EventLiveData<List<NewsFeedModel>> = bookmarks

    fun removeFromBookmark(data: NewsFeedModel) {
        try {
            viewModelScope.launch {
                try {
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    try {
                        // The delete happens inside the write transaction opened just above,
                        // because Realm allows changes only inside one.
                        data.deleteFromRealm()
                        realm.commitTransaction()
                    } catch (e: Throwable) {
                        // On failure the write is rolled back if still open and the Realm is
                        // closed before rethrowing, so the outer catch only reports.
                        if (realm.isInTransaction) {
                            realm.cancelTransaction()
                        }
                        realm.close()
                        throw e
                    }

                    // Clear the list once the last bookmark has been removed
                    val isEmpty = realm.where(NewsFeedModel::class.java).findAll().isEmpty()
                    if (isEmpty) {
                        bookmarks.value = emptyList()
                    } else {
                        // Deleted objects report isValid as false. If three bookmarks were shown
                        // and one was just removed, two remain.
                        bookmarks.value = bookmarks.value?.filter { it.isValid }
                    }
                    if (!realm.isClosed) {
                        realm.close()
                    }
                } catch (t: Throwable) {
                    ErrorReporter.report(t)
                }
            }
        } catch (t: Throwable) {
        }
    }

    override fun onCleared() {
        // This closes the Realm behind the published list, so its objects can no longer be read
        // afterwards.
        bookmarkRealm?.close()
        bookmarkRealm = null
        super.onCleared()
    }
}
