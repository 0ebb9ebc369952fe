/*
 * Models requested push settings changes, each flagged with whether it needs premium access, plus
 * a failure record holding the settings in effect and the reason.
 */
package net.lorrotra.core.push.notifications.entities

sealed class AttemptToChangePushSettings(val requiresPremiumAccess: Boolean) {
    /**
     * Only enabling needs premium, so SetEnabled(false) has requiresPremiumAccess false.
     */
    data class SetEnabled(val enabled: Boolean) : AttemptToChangePushSettings(requiresPremiumAccess = enabled)

    /**
     * Every category change needs premium.
     */
    data class SetCategory(val category: PushCategory) : AttemptToChangePushSettings(requiresPremiumAccess = true)

    data class Fail(val currentSettings: PushSettings, val cause: Cause) {
        sealed class Cause {
            data object TimeOut : Cause()

            data class ExceptionError(val exception: Throwable) : Cause()

            data object AlreadySetToRequested : Cause()

            /**
             * Requested data require premium access.
             */
            data object ShouldPurchasePremium : Cause()
        }
    }
}
