/*
 * Two singleton events of the track-number step; as data objects they compare equal by type alone.
 */
package net.lorrotra.lorrotra.onboarding2

/**
 * What the track-number step asks its screen to do: both events lead to the paywall; Finish comes
 * after the tracking is over.
 */
sealed interface Event

data object ContinueEvent : Event

data object FinishEvent : Event
