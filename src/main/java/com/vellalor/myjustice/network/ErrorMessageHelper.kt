/*
 * Pulls the "message" field from a JSON error body. A missing body, invalid JSON or an absent
 * field all fall back to "Something went wrong".
 */
package com.vellalor.myjustice.network

import org.json.JSONObject
import retrofit2.Response

object ErrorMessageHelper {

    fun getErrorMessage(response: Response<*>): String =
        try {
            val errorJson = response.errorBody()!!.string()
            val jsonObject = JSONObject(errorJson)
            jsonObject.getString("message")
        } catch (exception: Exception) {
            exception.printStackTrace()
            "Something went wrong"
        }

    fun identity(message: String?) = message
}
