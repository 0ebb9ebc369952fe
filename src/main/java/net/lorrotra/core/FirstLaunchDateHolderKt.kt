/*
 * Counts whole days from firstLaunchDate() to today, giving 0 when both fall on the same day.
 */
@file:JvmName("FirstLaunchDateHolderKt")

package net.lorrotra.core

import org.joda.time.Days
import org.joda.time.LocalDate

suspend fun FirstLaunchDateHolder.getDaysAfterFirstLaunch(): Int {
    return Days.daysBetween(firstLaunchDate(), LocalDate.now()).days
}
