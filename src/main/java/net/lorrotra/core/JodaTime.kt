/*
 * Returns the current time for a null or blank ISO string, otherwise parses it.
 */
package net.lorrotra.core

import org.joda.time.DateTime

object JodaTime {

    fun nowOrParse(dateTimeIso: String?): DateTime {
        return if (dateTimeIso.isNullOrBlank()) {
            DateTime.now()
        } else {
            DateTime.parse(dateTimeIso)
        }
    }
}
