/*
 * Represents an operation's outcome as either a value or a caught exception.
 */
package com.vellalor.myjustice.util

sealed class Result<T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure<T>(val exception: Throwable) : Result<T>()
}
