/*
 * Sends a failed URL-opening exception to Crashlytics, then shows the user a short generic error
 * toast.
 */
package net.lorrotra.lorrotra.internal

import android.content.Context
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.lorrotra.lorrotra.R

internal fun handleFailAttemptToBrowseUrl(
  context: Context,
  e: Exception,
) {
  FirebaseCrashlytics.getInstance().recordException(e)
  Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
}
