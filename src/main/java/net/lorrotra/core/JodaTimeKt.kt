/*
 * Converts a Kotlin Duration to Joda in whole milliseconds, so 1.5 ms becomes 1 ms.
 */
@file:JvmName("JodaTimeKt")

package net.lorrotra.core

import kotlin.time.Duration
import org.joda.time.Duration as JodaDuration

val Duration.jodaDuration: JodaDuration
    get() = JodaDuration.millis(this.inWholeMilliseconds)
