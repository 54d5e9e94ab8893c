/*
 * Models a screen's state as loading, a successful value, or an error with its message.
 */
package com.vellalor.myjustice.base.state

sealed class UiState<T> {

    class Loading<T> : UiState<T>()

    data class Success<T>(val value: T) : UiState<T>()

    data class Error<T>(val exception: Throwable, val errorMessage: String) : UiState<T>()
}
