/*
 * Holds the latest UiState for one screen, and each setter replaces it with a Loading, Success or
 * Error state. observe logs a warning when an observer is already registered, but still registers
 * the new one.
 */
package com.vellalor.myjustice.base.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import timber.log.Timber

class ResultLiveData<T> : LiveData<UiState<out T>>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in UiState<out T>>) {
        if (hasObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, observer)
    }

    /**
     * Despite the post names, each setter assigns value directly, so LiveData requires these calls
     * to come from the main thread.
     */
    fun postError(exception: Throwable, error: String) {
        value = UiState.Error(exception, error)
    }

    fun postLoading() {
        value = UiState.Loading()
    }

    fun postSuccess(value: T) {
        this.value = UiState.Success(value)
    }
}
