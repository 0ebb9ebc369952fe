/*
 * Singleton PaywallLoadingResult for a failed paywall load, which carries no data.
 */
package ua.com.selmelio.paywall

data object FailedToLoadPaywall : PaywallLoadingResult
