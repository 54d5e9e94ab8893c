/*
 * getAboutUsData drives one fetch. It posts Loading, runs two dependent requests on the IO
 * dispatcher, then posts Success with the detail. On failure it reports the throwable to
 * ErrorReporter and posts it as Error. viewModelScope cancels the work when the ViewModel is
 * cleared.
 */
package com.vellalor.myjustice.feature.aboutus

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.base.state.ResultLiveData
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.network.executeAndUnwrap
import com.vellalor.myjustice.model.retrofitModel.aboutus.AboutUsDetail
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the first about-us entry of organisation 5, then its detail in the saved language. */
class AboutUsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Both are lazy, so the preferences and the Retrofit service are built on first use inside the
     * fetch, not at construction.
     */
    private val prefs by lazy { AppPreferences(application) }
    private val apiService by lazy { RetrofitClient.getService(application) }
    val viewState = ResultLiveData<AboutUsDetail>()

    fun getAboutUsData() {
        viewModelScope.launch {
            viewState.postLoading()
            try {
                val detail = withContext(Dispatchers.IO) {
                    val language = FontHelper.getLanguageName(prefs.languageName)
                    // The detail request needs this id, so the calls run one after the other. An
                    // empty list makes first() throw NoSuchElementException, and that ends in the
                    // Error state.
                    val id = apiService.getAboutUsList(5, 1).executeAndUnwrap().aboutUsList.first().id
                    apiService.getAboutUsDetails(id, language).executeAndUnwrap().first()
                }
                viewState.postSuccess(detail)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                viewState.postError(e, e.localizedMessage)
            }
        }
    }
}
