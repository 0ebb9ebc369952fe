/*
 * Supplies the wait between retry attempts. Each call advances an attempt counter and returns one
 * second while the counter is below NUMBER_OF_SMALL_DELAYS, and three seconds after that.
 * Internals creates a fresh instance for every retry loop, so the short waits start again for each
 * call.
 */
package ua.com.selmelio.extensions.adapty

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DelayCalculator {
    private var attemptsNumber = 0

    fun delayBeforeNextAttempt(): Duration = when {
        ++attemptsNumber < NUMBER_OF_SMALL_DELAYS -> smallDelayToNextAttempt
            .also { attemptsNumber++ }
        else -> ordinaryDelayToNextAttempt
    }

    companion object {
        private const val NUMBER_OF_SMALL_DELAYS = 5
        private val ordinaryDelayToNextAttempt = 3.toDuration(DurationUnit.SECONDS)
        private val smallDelayToNextAttempt = 1.toDuration(DurationUnit.SECONDS)
    }
}
