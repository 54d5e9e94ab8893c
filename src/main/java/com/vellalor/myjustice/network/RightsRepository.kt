/*
 * Fetches the list of rights. Each getRights call starts a new request and returns its own
 * LiveData, which is first LOADING and then SUCCESS or ERROR.
 */
package com.vellalor.myjustice.network

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel
import com.vellalor.myjustice.util.RetrofitClient

class RightsRepository(application: Application) {
    private val apiCall: RetrofitClient.ApiService =
        RetrofitClient.getService(application)

    fun getRights(): MutableLiveData<Resource<ArrayList<RightNewRetroModel>>> =
        ApiCallLiveData<ArrayList<RightNewRetroModel>>()
            .toLiveData(apiCall.rights)
}
