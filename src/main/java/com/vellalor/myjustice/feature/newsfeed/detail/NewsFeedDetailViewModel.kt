/*
 * Backs the news feed detail screen with two flows. loadData checks the default Realm for a stored
 * row with the same uniqueKey to decide the bookmark flag. It then fetches the detail on the IO
 * dispatcher and publishes loading, success or error through viewItem. bookmarkClick flips the
 * stored state: it deletes the Realm row when the item is bookmarked, or copies the model in when
 * it is not, then posts the new state to bookmarkState. Each flow opens its own Realm instance and
 * closes it in finally.
 */
package com.vellalor.myjustice.feature.newsfeed.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.newsfeed.BookmarkState
import com.vellalor.myjustice.newsfeed.NewsFeedBookmarkWrapper
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.network.executeAndUnwrap
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import com.vellalor.myjustice.base.state.ResultLiveData
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsFeedDetailViewModel(application: Application) :
    AndroidViewModel(application) {

    private val sharePreferenceHelper: AppPreferences by lazy { AppPreferences(application) }
    private val apiService: RetrofitClient.ApiService by lazy { RetrofitClient.getService(application) }

    val bookmarkState = MutableLiveData<NewsFeedBookmarkWrapper>()

    val viewItem = ResultLiveData<NewsFeedDetailViewItem>()

    /**
     * isBookmark is the state before the click. Failures are reported and swallowed, so nothing is
     * posted to bookmarkState when they happen.
     */
    fun bookmarkClick(feedId: String, isBookmark: Boolean, model: NewsFeedModel?) {
        viewModelScope.launch {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                if (isBookmark) {
                    val dbModel = realm.where(NewsFeedModel::class.java)
                        .equalTo("uniqueKey", feedId)
                        .findFirst() as NewsFeedModel?
                    realm.executeTransaction {
                        // deleteFeedModel does nothing when no row matched feedId, yet the
                        // unbookmarked state is still posted below.
                        deleteFeedModel(
                            dbModel,
                            it
                        )
                    }
                    bookmarkState.value = NewsFeedBookmarkWrapper(-1, false, BookmarkState.ActiveState)
                } else {
                    // When model is null nothing is written, but bookmarkState still reports true.
                    if (model != null) {
                        realm.beginTransaction()
                        // copyToRealmOrUpdate updates an object that has the same primary key
                        // instead of throwing on a duplicate.
                        realm.copyToRealmOrUpdate(model)
                        realm.commitTransaction()
                    }
                    bookmarkState.value = NewsFeedBookmarkWrapper(-1, true, BookmarkState.InactiveState)
                }
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            } finally {
                realm?.close()
            }
        }
    }

    private fun deleteFeedModel(dbModel: NewsFeedModel?, realm: Realm) {
        dbModel?.deleteFromRealm()
    }

    /**
     * The bookmark flag comes only from local Realm contents, not from the server response.
     */
    fun loadData(feedId: String) {
        viewModelScope.launch {
            viewItem.postLoading()
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                val feedModel = realm.where(NewsFeedModel::class.java)
                    .equalTo("uniqueKey", feedId)
                    .findFirst() as NewsFeedModel?
                val isBookmark = feedModel != null

                // Only the network call moves to IO. The Realm instance stays on the launching
                // thread because Realm instances are thread-confined.
                val data = withContext(Dispatchers.IO) {
                    apiService.getNewsFeedDetailById(
                        FontHelper.getLanguageName(sharePreferenceHelper.languageName),
                        5,
                        feedId
                    ).executeAndUnwrap()
                }

                // Null fields become empty strings. The whole response is kept in data so
                // bookmarkClick can later store it.
                val photoUrl = data.photoUrl ?: ""
                val title = data.title ?: ""
                val body = data.body ?: ""
                val category = data.specCategoryName ?: ""

                viewItem.postSuccess(
                    NewsFeedDetailViewItem(
                        feedId,
                        photoUrl,
                        title,
                        body,
                        category,
                        isBookmark,
                        data
                    )
                )

            } catch (exception: Throwable) {
                ErrorReporter.report(exception)
                // Any failure, from Realm or the network, becomes the error state.
                // localizedMessage may be null.
                viewItem.postError(exception, exception.localizedMessage)
            } finally {
                realm?.close()
            }

        }
    }

}
