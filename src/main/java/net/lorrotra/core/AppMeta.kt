/*
 * Exposes fixed build flags and two log paths. e writes INFO lines only while debug is true, and
 * logException always writes a WARNING with the throwable attached.
 */
package net.lorrotra.core

import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the code needs to know about the build of the app, and its debug log. This build has no
 * debug variant, so debug is off and the debug log stays silent.
 */
@Singleton
class AppMeta @Inject constructor() {

    val debug: Boolean = false

    /**
     * release is always the opposite of debug, so with debug fixed to false it is always true.
     */
    val release: Boolean
        get() = !debug

    private val logger = Logger.getLogger("Lorrotra")

    /**
     * A line of the debug log.
     */
    fun e(message: String) {
        if (debug) logger.info(message)
    }

    /**
     * The message is built only when the debug log is on.
     */
    fun e(message: () -> String) {
        if (debug) e(message())
    }

    fun logException(e: Throwable) {
        logger.log(Level.WARNING, e.message, e)
    }
}
