/*
 * Pairs an optional ISO-format shown time for the app-start paywall with a shown count.
 */
package net.lorrotra.core.paywall

data class PaywallParams(
    val appStartPaywallShownAtIso: String?,
    val appStartPaywallShownTimes: Int,
)
