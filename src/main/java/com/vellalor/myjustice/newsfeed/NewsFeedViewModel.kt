/*
 * Fetches the news-feed categories from the backend and keeps at most one category selected across
 * reloads, publishing the results through two event live data objects. loadNewsFeedCategories
 * turns the Retrofit callback into a suspending call and maps the response to view items. Before
 * replacing the shared categories list, it copies each selection flag onto the new items by
 * matching category IDs. setSelectedCategory and removeCategoryFilter change the isSelect flags in
 * that same list and emit the position that changed.
 */
package com.vellalor.myjustice.newsfeed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.network.NoContentException
import com.vellalor.myjustice.helper.network.toThrowable
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedCategoryResponse
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import com.vellalor.myjustice.util.Result
import com.vellalor.myjustice.util.livedata.EventLiveData
import com.vellalor.myjustice.base.state.UiState
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsFeedViewModel(application: Application) : AndroidViewModel(application) {
    private val apiService by lazy {
        RetrofitClient.getService(application)
    }
    private val sharePreferenceHelper by lazy {
        AppPreferences(application)
    }
    /**
     * This is the backing list that the Success state hands out as the same instance, so later
     * clear, addAll and flag changes show through the value already emitted.
     */
    private val categories = mutableListOf<NewsFeedCategoryViewItem>()
    val categoriesState: EventLiveData<UiState<List<NewsFeedCategoryViewItem>>> = EventLiveData()
    /**
     * Emits the index of the row whose selection changed, so the UI can refresh just that row.
     */
    val selectedCategoryPosition = EventLiveData<Int>()

    fun loadNewsFeedCategories() {
        viewModelScope.launch {
            categoriesState.value = UiState.Loading()
            // The coroutine stays suspended until one callback branch calls resume, and every
            // branch resumes exactly once.
            val result = suspendCoroutine<Result<List<NewsFeedCategoryViewItem>>> { continuation ->
                val callback = object : Callback<NewsFeedCategoryResponse> {
                    override fun onResponse(call: Call<NewsFeedCategoryResponse>, response: Response<NewsFeedCategoryResponse>) {
                        if (response.isSuccessful) {
                            val categoryResponse = response.body()
                            if (categoryResponse != null) {
                                val categoryItems = categoryResponse.categories.map {
                                    NewsFeedCategoryViewItem(it.specCategoryId, it.specCategoryName)
                                }
                                continuation.resume(Result.Success(categoryItems))
                            } else {
                                // A successful status with a null body is reported as
                                // NoContentException rather than as an empty list.
                                continuation.resume(Result.Failure(NoContentException()))
                            }
                        } else {
                            val error = response.toThrowable()
                            continuation.resume(Result.Failure(error))
                        }
                    }

                    override fun onFailure(call: Call<NewsFeedCategoryResponse>, t: Throwable) {
                        continuation.resume(Result.Failure(t))
                    }
                }
                // The request sends the stored language name after FontHelper converts it.
                apiService.getNewsFeedCategories(
                    FontHelper.getLanguageName(sharePreferenceHelper.languageName), 5
                ).enqueue(callback)
            }
            when (result) {
                is Result.Failure -> {
                    // Every failure is reported and also turned into an Error state that carries
                    // the exception's localized message.
                    ErrorReporter.report(result.exception)
                    categoriesState.value = UiState.Error(
                        result.exception, result.exception.localizedMessage
                    )
                }
                is Result.Success -> {
                    // Selection carries over by category ID. For example, if ID 7 was selected
                    // before and the response contains ID 7 again, the new item for 7 gets
                    // isSelect = true. A selection whose ID is missing from the response is
                    // dropped.
                    val updatedCategories = result.value.toMutableList()
                        .apply {
                            forEach { updatedCategoryItem ->
                                categories.forEach { localCategoryItem ->
                                    if (updatedCategoryItem.categoryId == localCategoryItem.categoryId) {
                                        if (localCategoryItem.isSelect) {
                                            updatedCategoryItem.isSelect = true
                                            return@forEach
                                        }
                                    }
                                }
                            }
                        }
                    // The list is cleared and refilled in place because categories is a val and is
                    // shared with the emitted state.
                    categories.clear()
                    categories.addAll(updatedCategories)
                    categoriesState.value = UiState.Success(categories)
                }
            }
        }
    }

    fun removeCategoryFilter() {
        viewModelScope.launch {
            // The loop clears only the first selected item and emits its index, and return@launch
            // ends the scan there. If nothing is selected, nothing is emitted.
            categories.forEachIndexed { index, item ->
                if (item.isSelect) {
                    item.isSelect = false
                    selectedCategoryPosition.value = index
                    return@launch
                }
            }
        }
    }

    fun setSelectedCategory(position: Int, item: NewsFeedCategoryViewItem) {
        viewModelScope.launch {
            // The matching item gets the opposite of the passed item's flag, so selecting it again
            // toggles it off. The loop then clears every other index. For example, with position 2
            // unselected, item 2 becomes selected, all other items are cleared, and 2 is emitted.
            categories.find { it.categoryId == item.categoryId }?.isSelect = !item.isSelect
            categories.forEachIndexed { index, category ->
                if (index != position) {
                    category.isSelect = false
                }
            }
            selectedCategoryPosition.value = position
        }
    }
}
