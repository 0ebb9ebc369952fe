/*
 * Paywall loading result carrying button-animation and purchasing flags plus the platform paywall;
 * withPurchasing returns one for the given flag.
 */
package ua.com.selmelio.paywall

sealed interface PaywallWithProducts : PaywallLoadingResult, WithPlatformPaywall {
    val buttonAnimating: Boolean
    val purchasing: Boolean

    fun withPurchasing(
        purchasing: Boolean
    ): PaywallWithProducts
}
