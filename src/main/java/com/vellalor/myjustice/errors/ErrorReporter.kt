/*
 * Sends each throwable to three places in turn: the Timber log, Crashlytics and Sentry.
 */
package com.vellalor.myjustice.errors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import timber.log.Timber

object ErrorReporter {
    fun report(t: Throwable) {
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
        Sentry.captureException(t)
    }
}
