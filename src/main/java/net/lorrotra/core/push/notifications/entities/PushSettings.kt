/*
 * Immutable push settings, where apply builds the next settings from a requested change by copying
 * and never mutates.
 */
package net.lorrotra.core.push.notifications.entities

data class PushSettings(val enabledState: PushEnabledState, val category: PushCategory) {
    companion object {
        val Default = PushSettings(enabledState = PushEnabledState.Disabled, category = PushCategory.All)
    }

    /**
     * Does not check requiresPremiumAccess. SetCategory keeps the enabled or disabled state but
     * puts the given token in Enabled, so Disabled with All plus SetCategory(MainStatuses) gives
     * Disabled with MainStatuses.
     */
    internal fun apply(pushToken: String, attemptToChange: AttemptToChangePushSettings): PushSettings {
        return when (attemptToChange) {
            is AttemptToChangePushSettings.SetCategory -> copy(
                enabledState = when (val enabledState = enabledState) {
                    is PushEnabledState.Disabled -> PushEnabledState.Disabled
                    is PushEnabledState.Enabled -> enabledState.copy(pushToken = pushToken)
                },
                category = attemptToChange.category
            )

            is AttemptToChangePushSettings.SetEnabled -> copy(
                enabledState = if (attemptToChange.enabled) {
                    // Category is kept, and the given token replaces any earlier one.
                    PushEnabledState.Enabled(pushToken = pushToken)
                } else {
                    PushEnabledState.Disabled
                }
            )
        }
    }
}
