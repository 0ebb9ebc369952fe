/*
 * Records how many times the app-start paywall was shown and when it was last shown.
 */
package net.lorrotra.core.unpaid.feautres.entities

data class PaywallParams(
    val appStartPaywallShownAtIso: String?,
    val appStartPaywallShownTimes: Int,
)
