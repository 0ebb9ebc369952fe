/*
 * Records a shown paywall by passing it straight to PaywallStorage.trackShown.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import ua.com.selmelio.paywall.WithPlatformPaywall

@Singleton
class TrackPaywallShownUseCase @Inject constructor(
    private val storage: PaywallStorage,
) {
    suspend fun execute(paywall: WithPlatformPaywall) {
        storage.trackShown(paywall)
    }
}
