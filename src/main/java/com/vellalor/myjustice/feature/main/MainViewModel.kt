/*
 * Reads two flags from app preferences and publishes them to MainActivity: a Unit on termsEvent
 * when the terms are not yet agreed, then the lawyer flag on lawyerState. Any exception goes to
 * ErrorReporter instead of propagating, and lawyerState stays unset if the exception comes before
 * it is assigned.
 */
package com.vellalor.myjustice.feature.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.util.AppPreferences
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val preferenceHelper by lazy { AppPreferences(application) }

    val lawyerState = MutableLiveData<Boolean>()

    val termsEvent = MutableLiveData<Unit>()

    fun initialize() {
        viewModelScope.launch {
            try {
                if (!preferenceHelper.isTermsAndConditionAgreed) {
                    termsEvent.value = Unit
                }

                val isLawyer = preferenceHelper.isLawyer
                lawyerState.value = isLawyer
            } catch (t: Throwable) {
                ErrorReporter.report(t)
            }
        }
    }
}
