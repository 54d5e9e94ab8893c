/*
 * Turns a Retrofit call into LiveData holding a Resource. The LiveData starts in LOADING, then
 * moves to SUCCESS with the body or to ERROR with a message once the request ends.
 */
package com.vellalor.myjustice.network

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ApiCallLiveData<T> {

    class ResponseCallback<T> : Callback<T> {

        val liveData = MutableLiveData<Resource<T>>()

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                liveData.value = Resource.success(response.body())

            } else {
                liveData.value = Resource.error(ErrorMessageHelper.getErrorMessage(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            liveData.value = Resource.error(ErrorMessageHelper.identity(t.localizedMessage))
            t.printStackTrace()
        }
    }

    lateinit var call: Call<T>

    fun toLiveData(call: Call<T>): MutableLiveData<Resource<T>> {
        this.call = call
        val responseCallback = ResponseCallback<T>()
        // Because the value is set directly here, toLiveData must be called on the main thread.
        responseCallback.liveData.value = Resource.loading(null)
        // A clone is enqueued because a Retrofit call can run only once, which keeps the stored
        // call reusable.
        this.call.clone().enqueue(responseCallback)
        return responseCallback.liveData
    }
}
