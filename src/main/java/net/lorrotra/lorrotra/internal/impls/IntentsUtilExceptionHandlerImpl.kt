/*
 * Singleton handler for IntentsUtil that passes any exception raised while launching an intent,
 * along with its context, to handleFailAttemptToBrowseUrl.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import com.evviren.android.commons.IntentsUtil

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.internal.handleFailAttemptToBrowseUrl

@Singleton
class IntentsUtilExceptionHandlerImpl @Inject constructor() : IntentsUtil.ExceptionHandler {
    override fun onException(context: Context, e: Exception) {
        handleFailAttemptToBrowseUrl(context, e)
    }

}
