/*
 * Maps a Throwable to a user-facing TextValue and files non-fatal Crashlytics reports with a
 * preceding log line.
 */
package net.lorrotra.lorrotra.ui.common.utils

import com.evviren.android.commons.values.TextValue
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import kotlinx.coroutines.TimeoutCancellationException

import net.lorrotra.lorrotra.R

/**
 * Connection and timeout errors are checked first, so their raw messages are never shown; for
 * example, an IOException with text still yields error_connect.
 */
fun Throwable.readableMessage() = when {
    this is IOException
            || this is TimeoutCancellationException -> TextValue.resId(R.string.error_connect)
    // A null, empty or whitespace-only message falls through to the generic unknown-error text.
    message.isNullOrBlank().not() -> TextValue.CharSequenceWrapper(message!!)
    else -> TextValue.resId(R.string.error_unknown)
}

/**
 * Files a non-fatal report of [throwable], with [message] logged before it.
 */
fun recordException(message: String, throwable: Throwable) {
    FirebaseCrashlytics.getInstance().log(message)
    FirebaseCrashlytics.getInstance().recordException(throwable)
}
