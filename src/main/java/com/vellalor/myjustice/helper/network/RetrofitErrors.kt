/*
 * Retrofit extensions that run a call and turn its response into the body or a NetworkException.
 * On failure, the error text is read from the JSON Message field.
 */
package com.vellalor.myjustice.helper.network

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

fun <T> Call<T>.executeAndUnwrap(): T {
    val response = this.execute()
    return response.unwrapOrThrow()
}

fun <T> Response<T>.unwrapOrThrow(): T {
    if (!isSuccessful) {
        val errorMessage = errorBody()!!.byteStream().bufferedReader().use { it.readText() }
        throw NetworkException(extractErrorMessage(errorMessage), code())
    }
    // This check runs only after the success test, so a 204 throws NoContentException before the
    // null-body case is reached.
    if (code() == 204) throw NoContentException()
    return body() ?: throw NetworkException()
}

fun <T> Response<T>.toThrowable(): Throwable {
    return if (!isSuccessful) {
        val errorMessage = errorBody()!!.byteStream().bufferedReader().use { it.readText() }
        NetworkException(extractErrorMessage(errorMessage), code())
    } else {
        // A successful response yields a NetworkException with the default message and code 0.
        NetworkException()
    }
}

fun extractErrorMessage(errorBody: String?): String {
    if (errorBody == null) return "Something went wrong"
    Timber.d("error body in string : $errorBody")

    return try {
        val jsonObj = JSONObject(errorBody)

        // getString throws if the body is not a JSON object or has no Message key, and both cases
        // return the default text.
        jsonObj.getString("Message")
    } catch (e: Exception) {
        Timber.e(e)
        "Something went wrong"
    }
}
