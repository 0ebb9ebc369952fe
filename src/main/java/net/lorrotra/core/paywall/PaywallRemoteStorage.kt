/*
 * Declares remote loading of a paywall by type as a stream of loading results, and reporting that
 * a platform paywall was shown.
 */
package net.lorrotra.core.paywall

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import ua.com.selmelio.paywall.PaywallLoadingResult
import ua.com.selmelio.paywall.WithPlatformPaywall

interface PaywallRemoteStorage {

    fun load(type: PaywallType): Flow<PaywallLoadingResult>

    suspend fun trackShown(paywall: WithPlatformPaywall)

}
