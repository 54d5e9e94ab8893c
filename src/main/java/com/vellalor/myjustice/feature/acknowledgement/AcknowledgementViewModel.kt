/*
 * Loads the acknowledgement in two network calls run in sequence on the IO dispatcher. The first
 * call requests a list and takes the first entry's id. The second requests that id's details in
 * the language mapped from the stored preference. It posts Loading first, then either Success with
 * the first detail mapped to a view item, or Error. The activity observes these states through
 * viewState. The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.vellalor.myjustice.feature.acknowledgement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import com.vellalor.myjustice.base.state.ResultLiveData
import com.vellalor.myjustice.helper.network.executeAndUnwrap
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.FontHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AcknowledgementViewModel(application: Application) : AndroidViewModel(application) {
    private val sharePreferenceHelper: AppPreferences by lazy { AppPreferences(application) }
    private val apiService by lazy { RetrofitClient.getService(application) }
    val viewState = ResultLiveData<AcknowledgementViewItem>()

    fun getAcknowledgementData() {
        viewModelScope.launch {
            viewState.postLoading()
            try {
                val acknowledgementDetail = withContext(Dispatchers.IO) {
                    val preferenceLanguageName = sharePreferenceHelper.languageName
                    val language = FontHelper.getLanguageName(preferenceLanguageName)
                    val commonResponse = apiService.getAcknowledgementList(5, 1).executeAndUnwrap()
                    // first() throws NoSuchElementException on an empty list. The catch below
                    // reports that and posts it as an error, as it also does for an empty details
                    // list.
                    val id = commonResponse.acknowledgementList.first().id
                    val acknowledgementDetails = apiService.getAcknowledgementDetails(id, language).executeAndUnwrap()

                    acknowledgementDetails.first()
                }

                val item = AcknowledgementViewItem(
                    title = acknowledgementDetail.title,
                    content = acknowledgementDetail.acknowledgementContent
                )

                viewState.postSuccess(item)
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                viewState.postError(e, e.localizedMessage)
            }
        }
    }
}
