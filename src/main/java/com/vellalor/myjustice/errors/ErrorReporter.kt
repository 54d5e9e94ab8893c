package com.vellalor.myjustice.errors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry

object ErrorReporter {
    /**
     * Every throwable goes to both Crashlytics and Sentry, not just one of them.
     */
    fun report(t: Throwable) {
        l.a.a.d(t)
        FirebaseCrashlytics.getInstance().recordException(t)
        Sentry.captureException(t)
    }
}
