/*
 * Sends messages and throwables to the injected Logger. throwIfDebugOrLog throws the error when
 * appMeta.debug is true and otherwise only logs it.
 */
package net.lorrotra.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorLoggingUtil @Inject constructor(
    private val appMeta: AppMeta,
    private val logger: Logger,
) {

    interface Logger {
        fun log(message: String)

        fun log(e: Throwable)
    }

    /**
     * Wraps e as the cause of a new Exception, so one throwable carries both the message and the
     * cause.
     */
    fun log(message: String, e: Throwable) = log(Exception(message, e))

    fun log(message: String) = logger.log(message)

    fun log(e: Throwable) = logger.log(e)

    fun throwIfDebugOrLog(errorMessage: String) = throwIfDebugOrLog(
        insignificantError = Exception(errorMessage)
    )

    /**
     * Throws an exception if the application is debuggable, else just logs it.
     * */
    fun throwIfDebugOrLog(insignificantError: Throwable) {
        if (appMeta.debug == true) throw insignificantError
        else log(insignificantError)
    }
}
