/*
 * Supplies the news feed as a Paging flow and stores and removes bookmarks in the default Realm.
 * Each bookmark call runs in viewModelScope, opens and closes its own Realm instance, and reports
 * its result through an event LiveData. bookmarkUpdate carries a list position together with the
 * new bookmark flag after an insert or a removal, and bookmarkStates carries one flag per item
 * after a recheck. Any throwable is passed to ErrorReporter, and that call then emits no event.
 */
package com.vellalor.myjustice.newsfeed.listing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.newsfeed.BookmarkState
import com.vellalor.myjustice.newsfeed.NewsFeedBookmarkWrapper
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import com.vellalor.myjustice.util.livedata.EventLiveData
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NewsFeedListingViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Lazy, so the service and the preferences are created on first use.
     */
    private val apiService by lazy { RetrofitClient.getService(application) }
    private val sharePreferenceHelper by lazy { AppPreferences(application) }

    val bookmarkUpdate = EventLiveData<NewsFeedBookmarkWrapper>()
    val bookmarkStates = EventLiveData<List<Boolean>>()

    fun loadNewsFeedPage(pageSize: Int): Flow<PagingData<NewsFeedViewItem>> {

        // The language is read again on every call, so each new flow uses the language that is
        // currently stored.
        val languageName = FontHelper.getLanguageName(sharePreferenceHelper.languageName)
        // A factory is needed because Pager asks for a fresh PagingSource each time the previous
        // one is invalidated.
        val pagingSourceFactory =
            { NewsFeedPagingSource(apiService, 5, pageSize, "", 10, languageName) }

        // The Pager's own page size is 10; the pageSize argument reaches only the paging source.
        // cachedIn keeps loaded pages for collectors until the ViewModel is cleared.
        return Pager(
            config = PagingConfig(10),
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }

    fun insertToNewsFeedBookmark(position: Int, data: NewsFeedModel) {
        // viewModelScope runs on the main thread, so the Realm work here happens synchronously on
        // it.
        viewModelScope.launch {
            try {
                Realm.getDefaultInstance().use { realm -> realm.run {
                    beginTransaction()
                    copyToRealmOrUpdate(data)
                    commitTransaction()
                    // The event is sent only after the commit succeeds, and it carries the
                    // position so the screen can update that row.
                    bookmarkUpdate.value =
                        NewsFeedBookmarkWrapper(
                            position,
                            true,
                            BookmarkState.InactiveState
                        )
                } }
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }
    }

    fun recheckForBookmarkedData(list: List<NewsFeedViewItem>) {
        viewModelScope.launch {
            try {
                // result has one entry for each input item, in the same order, and is empty for an
                // empty list.
                val result = mutableListOf<Boolean>()
                Realm.getDefaultInstance().use { realm ->
                list.forEachIndexed { index, item ->
                    val isBookmark = realm.where(NewsFeedModel::class.java)
                        .equalTo("uniqueKey", item.data.uniqueKey)
                        .findFirst() != null
                    // index always equals the current size, so this appends.
                    result.add(index, isBookmark)
                }
                }
                // Emitted after the Realm instance is closed; only plain booleans leave the block.
                bookmarkStates.value = result
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }
    }

    fun removeFromNewsFeedBookmark(position: Int, data: NewsFeedModel) {
        viewModelScope.launch {
            try {
                Realm.getDefaultInstance().use { realm -> realm.run {
                    // The lookup happens before the transaction. When nothing is stored under that
                    // uniqueKey, the delete is skipped but the commit and the event still happen.
                    val savedFeed = where(NewsFeedModel::class.java).equalTo("uniqueKey", data.uniqueKey)
                        .findFirst()
                    beginTransaction()
                    savedFeed?.deleteFromRealm()
                    commitTransaction()
                    bookmarkUpdate.value =
                        NewsFeedBookmarkWrapper(
                            position,
                            false,
                            BookmarkState.ActiveState
                        )
                } }
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        }
    }
}
