/*
 * Opens a URL as an ACTION_VIEW intent from the given context, and the caller never sees an
 * exception.
 */
package com.evviren.android.commons

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens links in other apps; a failure (no app to handle the link) goes to [ExceptionHandler].
 */
class IntentsUtil @Inject constructor(
    private val exceptionHandler: ExceptionHandler
) {
    fun browse(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // Any Exception from parsing the link or starting the activity lands here, not only a
            // missing handler, and nothing is rethrown.
            exceptionHandler.onException(context, e)
        }
    }

    interface ExceptionHandler {
        fun onException(context: Context, e: Exception)
    }
}
