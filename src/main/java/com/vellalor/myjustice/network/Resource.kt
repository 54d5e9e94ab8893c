/*
 * Wraps a request's state together with its data or error message, and can be built only through
 * the factories. An error carries no data, while success and loading carry no message.
 */
package com.vellalor.myjustice.network

class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    private val message: String?
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object Factory {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String?): Resource<T> {
            return Resource(Status.ERROR, null, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
