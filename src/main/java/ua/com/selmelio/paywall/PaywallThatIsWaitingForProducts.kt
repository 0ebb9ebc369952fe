/*
 * Combines a paywall loading result with the platform paywall, adding no members.
 */
package ua.com.selmelio.paywall

sealed interface PaywallThatIsWaitingForProducts : PaywallLoadingResult, WithPlatformPaywall
