/*
 * Callback the onboarding screens call to leave the flow for the paywall.
 */
package net.lorrotra.lorrotra.onboarding2

interface Onboarding2Delegate {
    fun goToPaywall()
}
