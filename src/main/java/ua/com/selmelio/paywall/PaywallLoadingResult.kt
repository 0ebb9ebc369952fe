/*
 * Ties paywall loading outcomes into the third-party subscription loading result hierarchy.
 */
package ua.com.selmelio.paywall

sealed interface PaywallLoadingResult : Subscription3PartyLoadingResult
