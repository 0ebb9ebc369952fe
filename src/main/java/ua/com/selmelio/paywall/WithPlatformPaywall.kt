/*
 * Gives any implementing result type access to the platform paywall, typed as Any.
 */
package ua.com.selmelio.paywall

sealed interface WithPlatformPaywall {
    val platformPaywall: Any
}
