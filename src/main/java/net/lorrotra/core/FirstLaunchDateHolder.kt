/*
 * Suspending source of a single LocalDate, read as the first launch date.
 */
package net.lorrotra.core

import org.joda.time.LocalDate

interface FirstLaunchDateHolder {
    suspend fun firstLaunchDate(): LocalDate
}
