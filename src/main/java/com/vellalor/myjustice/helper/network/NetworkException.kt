/*
 * An IOException that carries a server error message and an HTTP status code. Equality, hashing
 * and the text form all use just these two values, so exceptions with the same message and code
 * compare equal.
 */
package com.vellalor.myjustice.helper.network

import java.io.IOException

class NetworkException(
    private val errorBody: String = "Something went wrong",
    private var errorCode: Int = 0
) :
    IOException(errorBody) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkException) return false

        if (errorBody != other.errorBody) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    /**
     * The hash is the message hash times 31 plus the code, so equal messages with codes 404 and
     * 500 hash 96 apart.
     */
    override fun hashCode(): Int = errorBody.hashCode() * 31 + errorCode
    override fun toString(): String {
        return "NetworkException(errorBody=$errorBody, errorCode=$errorCode)"
    }
}
