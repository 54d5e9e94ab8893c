/*
 * Supplies Paging 3 with pages of news feed items fetched from the API, marking each item as
 * bookmarked when a matching record already exists in local Realm storage. load turns Retrofit's
 * enqueue callback into a suspension with suspendCoroutine and picks one of two endpoints by
 * limit. It returns HTTP and network failures as LoadResult.Error, and maps successful results
 * into view items. Page keys are 1-based numbers that move forward only, and getRefreshKey
 * rebuilds the key from the page nearest the anchor.
 */
package com.vellalor.myjustice.newsfeed.listing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.network.toThrowable
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedResultModel
import com.vellalor.myjustice.util.Result
import com.vellalor.myjustice.util.RetrofitClient
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor arguments are sent unchanged with every page request, and only the page number
 * changes between loads.
 */
class NewsFeedPagingSource(private val apiService: RetrofitClient.ApiService,
                           private val sectionId: Int,
                           private val limit: Int,
                           private val keyword: String,
                           private val pageSize: Int,
                           private val language: String) : PagingSource<Int, NewsFeedViewItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsFeedViewItem> {
        return try {
            // The initial load has no key, so the first request asks for page 1.
            val currentLoadingPageKey = params.key ?: 1

            // Each callback path calls resume exactly once, and the coroutine stays suspended
            // until Retrofit answers.
            val result = suspendCoroutine<Result<List<NewsFeedModel>>> {
                // A limit of exactly -1 selects the endpoint without a limit argument; any other
                // value, including 0, is passed through as the limit.
                val servcie = if (limit == -1) {
                    apiService.getNewsFeedListByCategory(sectionId,
                            keyword, currentLoadingPageKey, pageSize, language)
                } else {
                    apiService.getNewsFeedByCategory(sectionId,
                            keyword, currentLoadingPageKey, pageSize, language, limit)
                }
                servcie.enqueue(object : Callback<NewsFeedResultModel> {
                    override fun onResponse(call: Call<NewsFeedResultModel>,
                                            response: Response<NewsFeedResultModel>) {
                        if (response.isSuccessful) {
                            val body = response.body()?.results
                            // An empty results list still counts as success; only a missing body
                            // or null results becomes the "No Content" failure.
                            if (body != null) {
                                it.resume(Result.Success(body))
                            } else {
                                it.resume(Result.Failure(Throwable("No Content")))
                            }
                        } else {
                            val t = response.toThrowable()
                            it.resume(Result.Failure(t))
                        }
                    }

                    override fun onFailure(call: Call<NewsFeedResultModel>,
                                           t: Throwable) {
                        it.resume(Result.Failure(t))
                    }
                })
            }

            // These failures return directly rather than through the catch, so ErrorReporter never
            // sees HTTP or network errors.
            if (result is Result.Failure) {
                return LoadResult.Error(result.exception)
            }
            result as Result.Success
            val data = result.value

            Timber.d("paging data count ${data.size}")

            // The Realm instance is opened per page and closed by use once mapping finishes.
            val newsFeedVIs = Realm.getDefaultInstance().use { realms -> data.map {

                // An item is bookmarked when it is already stored locally
                val bookmarked =  realms.where(NewsFeedModel::class.java).equalTo("uniqueKey", it.uniqueKey)
                        .findFirst() != null

                NewsFeedViewItem(
                        feedId = it.uniqueKey,
                        categoryName = it.specCategoryName ?: "Default Category",
                        title = it.title ?: "",
                        content = it.body ?: "",
                        photoUrl = it.photoUrl?.trim(),
                        videoUrl = it.videoUrl?.trim(),
                        thumbnailUrl = it.thumbnail?.trim(),
                        isBookmark = bookmarked,
                        newsFeedType =  when (it.uploadType) {
                            "Photo" -> UploadType.PHOTO
                            "Video" -> UploadType.VIDEO
                            else -> UploadType.NO_UPLOAD
                        },
                        data = it
                )
            } }

            LoadResult.Page(
                    data = newsFeedVIs,
                    prevKey = null, // Only paging forward.
                    nextKey = if (newsFeedVIs.isEmpty()) {
                        null
                    } else {
                        currentLoadingPageKey + 1
                    }
            )
        } catch (e: Exception) {
            // Only exceptions thrown inside this block, such as a failing Realm query, are
            // reported here.
            ErrorReporter.report(e)
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewsFeedViewItem>): Int? {
        // Because prevKey is always null, the nextKey branch applies: a page loaded with key 3 has
        // nextKey 4, which gives 3. The last page has a null nextKey, so the result is null and
        // the refresh restarts at page 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }
}
