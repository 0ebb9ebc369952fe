/*
 * Contract for loading one paywall type as a stream of results, and for recording that a platform
 * paywall was shown.
 */
package net.lorrotra.core.paywall

import kotlinx.coroutines.flow.Flow

import ua.com.selmelio.paywall.Subscription3PartyLoadingResult
import ua.com.selmelio.paywall.WithPlatformPaywall

interface PaywallStorage {
    fun load(type: PaywallType): Flow<Subscription3PartyLoadingResult>
    suspend fun trackShown(paywall: WithPlatformPaywall)
}
