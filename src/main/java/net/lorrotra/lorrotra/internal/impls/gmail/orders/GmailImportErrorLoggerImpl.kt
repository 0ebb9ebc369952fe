/*
 * Reports Gmail import failures to Firebase Crashlytics, through one instance shared across the
 * app.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.gmail.import_.GmailImportErrorLogger

@Singleton
internal class GmailImportErrorLoggerImpl @Inject constructor(
	@ApplicationContext private val context: Context
) : GmailImportErrorLogger {

	/**
	 * Recorded as a non-fatal report, so the caller keeps running and nothing is shown to the
	 * user.
	 */
	override fun logGmailImportError(e: Exception) {
		FirebaseCrashlytics.getInstance().recordException(e)
	}

}
