/*
 * Loads the text of one disclaimer in the app's stored language and publishes it through a result
 * live data that moves from loading to success or error. getDisclaimerData runs on the view
 * model's scope and does two calls on the IO dispatcher: it first lists disclaimer ids for a role,
 * then fetches the details of the first id. Observers get the live data from
 * getDisclaimerLiveData.
 */
package com.vellalor.myjustice.feature.disclaimer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.UserRoleHelper
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.helper.network.executeAndUnwrap
import com.vellalor.myjustice.model.retrofitModel.disclaimer.DisclaimerDetail
import com.vellalor.myjustice.model.retrofitModel.disclaimer.DisclaimerIDModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import com.vellalor.myjustice.base.state.ResultLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisclaimerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built lazily on first use, which happens inside the IO block.
     */
    private val sharePreferenceHelper by lazy { AppPreferences(application) }
    private val apiService by lazy { RetrofitClient.getService(application) }

    /**
     * One instance serves every request, so overlapping calls post to the same observers and the
     * last post wins.
     */
    private val disclaimerLiveData = ResultLiveData<String>()

    fun getDisclaimerData(role: String?) {
        viewModelScope.launch {
            // Posted before any network work so the UI can show progress at once.
            disclaimerLiveData.postLoading()
            try {
                // Without a role the default disclaimer is requested, otherwise the one for the stored user type.
                val disclaimerDetail: DisclaimerDetail = if (role == null) {
                    withContext(Dispatchers.IO) {
                        val languageNameEnum =
                            FontHelper.getLanguageName(sharePreferenceHelper.languageName)
                        val defaultRole = UserRoleHelper.getDefaultRole()
                        // Both branches pass the same fixed 5 and 1 and differ only in the role
                        // argument.
                        val disclaimerList = apiService.getDisclaimerList(5, 1, defaultRole)
                            .executeAndUnwrap<DisclaimerIDModel>()
                        // first() throws NoSuchElementException on an empty list, which the catch
                        // below turns into an error state.
                        val disclaimerId = disclaimerList.disclaimerList.first().id
                        apiService.getDisclaimerDetails(disclaimerId, languageNameEnum)
                            .executeAndUnwrap<List<DisclaimerDetail>>().first()
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        val languageNameEnum =
                            FontHelper.getLanguageName(sharePreferenceHelper.languageName)
                        val disclaimerList =
                            apiService.getDisclaimerList(
                                5,
                                1,
                                UserRoleHelper.getUserRole(sharePreferenceHelper)
                            )
                                .executeAndUnwrap<DisclaimerIDModel>()
                        val disclaimerId = disclaimerList.disclaimerList.first().id
                        apiService.getDisclaimerDetails(disclaimerId, languageNameEnum)
                            .executeAndUnwrap<List<DisclaimerDetail>>().first()
                    }
                }
                // Only the content string is published, not the rest of the detail.
                disclaimerLiveData.postSuccess(disclaimerDetail.disclaimerContent)
            } catch (error: Throwable) {
                // HTTP errors from executeAndUnwrap and empty lists are reported and posted as
                // errors, so observers leave the loading state.
                ErrorReporter.report(error)
                // localizedMessage may be null, so observers can receive an error without a
                // message.
                disclaimerLiveData.postError(error, error.localizedMessage)
            }
        }
    }

    /**
     * Returns the same instance for the view model's whole life.
     */
    fun getDisclaimerLiveData() = disclaimerLiveData
}
