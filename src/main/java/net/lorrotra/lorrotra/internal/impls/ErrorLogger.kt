/*
 * Forwards errors to Firebase Crashlytics for the shared error-logging utility. Throwables are
 * recorded as non-fatal exceptions and plain messages go into the Crashlytics log, each first
 * echoed through logIfDebug.
 */
package net.lorrotra.lorrotra.internal.impls

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.lorrotra.internal.logIfDebug

@Singleton
class ErrorLogger @Inject constructor() : ErrorLoggingUtil.Logger {
    override fun log(e: Throwable) {
        logIfDebug(this, "log(), e: ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun log(message: String) {
        logIfDebug(this, "log(), message: $message")
        FirebaseCrashlytics.getInstance().log(message)
    }
}
