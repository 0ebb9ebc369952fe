/*
 * Parses ISO date-time strings with Joda. Parse failures go through ErrorLoggingUtil, which throws
 * when debug is on and otherwise returns null or the current time.
 */
package net.lorrotra.core

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class SafeDateTimeParser @Inject constructor(private val errorLoggingUtil: ErrorLoggingUtil) {

    fun tryToParseNullableDateTime(dateTimeIso: String?): DateTime? = try {
        // A null input returns null without any logging.
        dateTimeIso?.let { DateTime.parse(it) }
    } catch (e: Exception) {
        errorLoggingUtil.throwIfDebugOrLog("Unable to parse date time iso: $dateTimeIso")

        null
    }

    fun tryToParseOrNow(dateTimeIso: String): DateTime =
        tryToParseNullableDateTime(dateTimeIso) ?: DateTime.now()
}
