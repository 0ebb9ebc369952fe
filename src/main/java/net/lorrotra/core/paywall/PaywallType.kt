/*
 * Lists the paywall kinds with the loadingPriority that PaywallLoader exposes, from Test at 0 up
 * to Onboarding at 3.
 */
package net.lorrotra.core.paywall

enum class PaywallType(val loadingPriority: Int) {
    Onboarding(3),
    AppOpen(1),
    Other(2),
    Test(0)
}
