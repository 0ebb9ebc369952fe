/*
 * Appends network log messages to one rolling text log kept in local storage. Each call to log
 * checks the raw message against the banned prefixes, strips the request or response marker, puts
 * the current HH:mm:ss time in front and saves the result trimmed to the newest 700 characters.
 */
package net.lorrotra.data.internal

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

import net.lorrotra.core.gateways.LocalStorage

import org.joda.time.LocalTime

@Singleton
class ExternalNetworkingLogger @Inject constructor(private val storage: LocalStorage) {

    fun log(message: String) {
        // The skip check runs on the raw message, so lines starting with "<-- 200" are dropped
        // before clean() removes the "<--" marker.
        if (!message.shouldSkip()) {
            attachNetworkingMessage(storage, message)
        }
    }


    private fun String.shouldSkip(): Boolean =
        bannedPrefixes.any { startsWith(it) }


    private fun attachNetworkingMessage(logStorage: LocalStorage, message: String) {
        val clean = message.clean()
        // A cleaned message that starts with "FAILED" is joined to the previous entry without a
        // newline.
        val separator = if (clean.startsWith("FAILED")) "" else "\n"
        val time = LocalTime.now().toString("HH:mm:ss")
        // Keep only the last MAX_LENGTH characters of the accumulated log.
        logStorage.networkingLogs = (logStorage.networkingLogs + separator + time + clean)
            .let { text ->
                val textLen = text.length
                // For example, 710 combined characters give a start of 10, which keeps characters
                // 10 to 709.
                val start = max(0, textLen - MAX_LENGTH)
                text.substring(start, textLen)
            }
    }

    /**
     * Each substringAfter returns the whole string when its marker is absent, so only markers that
     * are present are cut: "--> GET /a" becomes " /a".
     */
    private fun String.clean() =
        substringAfter("--> POST")
            .substringAfter("--> GET")
            .substringAfter("--> DELETE")
            .substringAfter("<--")


    companion object {

        private const val MAX_LENGTH = 700

        private val bannedPrefixes = listOf(
            "<-- 200",
        )
    }
}
