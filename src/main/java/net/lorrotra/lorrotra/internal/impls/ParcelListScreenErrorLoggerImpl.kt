/*
 * Adapts the parcel list screen's error logger to the shared ErrorLoggingUtil by passing each
 * throwable straight to its log method.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenErrorLogger

@Singleton
class ParcelListScreenErrorLoggerImpl @Inject constructor(
    private val util: ErrorLoggingUtil,
) : ParcelListScreenErrorLogger {

    override fun log(e: Throwable) {
        util.log(e)
    }
}
