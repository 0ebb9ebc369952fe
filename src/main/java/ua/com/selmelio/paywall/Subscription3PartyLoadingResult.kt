/*
 * Sealed root of subscription loading results; its embedded-parameters case carries an onboarding
 * choice, Default or V2.
 */
package ua.com.selmelio.paywall

sealed interface Subscription3PartyLoadingResult {
    data class EmbeddedParameters(
        val onboarding: Onboarding
    ) : Subscription3PartyLoadingResult {

        enum class Onboarding {
            Default, V2
        }
    }
}
