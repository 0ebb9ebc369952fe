/*
 * Ties each paywall kind to the placement id string passed to Adapty.
 */
package net.lorrotra.lorrotra.subscription.data

enum class PaywallTypeProps(internal val adaptyId: String) {
    Onboarding("onboarding"),
    AppOpen("app_open"),
    Other("other2"),

    Test("test")
}
