/*
 * Loads the terms in two sequential requests on the IO dispatcher and publishes loading, success
 * or error through viewState. The list request supplies an id, and the detail request fetches that
 * id in the user's chosen language. Only the first detail entry becomes the view item. Any failure
 * is reported and then posted as an error.
 */
package com.vellalor.myjustice.feature.termsandconditions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.base.state.ResultLiveData
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.network.executeAndUnwrap
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermsAndConditionsViewModel(application: Application) : AndroidViewModel(application) {

    private val sharePreferenceHelper by lazy { AppPreferences(application) }

    private val apiService by lazy {
        RetrofitClient.getService(application)
    }

    val viewState = ResultLiveData<TermsAndConditionsViewItem>()

    fun getTermsAndConditionsData() {
        viewModelScope.launch {
            viewState.postLoading()
            try {
                val response = withContext(Dispatchers.IO) {
                    // The stored language preference is mapped by FontHelper to the language name
                    // that the detail request expects.
                    val language = sharePreferenceHelper.languageName
                    val languageName = FontHelper.getLanguageName(language)
                    // Only the first list entry is used. An empty list makes first() throw
                    // NoSuchElementException, which the catch below turns into an error state.
                    val idResponse =
                        apiService.getTermsAndConditionList(5, 1).executeAndUnwrap()
                            .tandcList.first()
                    apiService.getTermsAndConditionDetail(idResponse.id, languageName)
                        .executeAndUnwrap()
                }
                timber.log.Timber.d("tand c ${response.termsAndConditionsDetail.first().termsAndConditionsContent}")
                // An empty detail list also throws here and ends in the error branch.
                val first = response.termsAndConditionsDetail.first()
                viewState.postSuccess(
                    TermsAndConditionsViewItem(
                        first.title,
                        first.termsAndConditionsContent
                    )
                )
            } catch (t: Throwable) {
                ErrorReporter.report(t)
                // The localized message is what the activity shows in its toast.
                viewState.postError(t, t.localizedMessage)
            }
        }
    }

}
