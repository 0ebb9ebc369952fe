/*
 * Bridges the paywall storage contract to the subscription helper: loading converts the domain
 * paywall type through PaywallTypeMapper and returns the helper's flow of loading results
 * unchanged, while recording an impression unwraps the platform paywall and passes only that to
 * the helper.
 */
package net.lorrotra.lorrotra.internal.impls.paywall

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.paywall.PaywallRemoteStorage
import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import net.lorrotra.lorrotra.internal.impls.paywall.mappers.PaywallTypeMapper
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import ua.com.selmelio.paywall.PaywallLoadingResult
import ua.com.selmelio.paywall.WithPlatformPaywall

@Singleton
class PaywallRemoteStorageImpl @Inject constructor(
    private val subscriptionsHelper: SubscriptionsHelper
) : PaywallRemoteStorage {
    override fun load(type: PaywallType): Flow<PaywallLoadingResult> {
        return subscriptionsHelper.paywall(
            PaywallTypeMapper.transform(type)
        )
    }

    override suspend fun trackShown(paywall: WithPlatformPaywall) {
        subscriptionsHelper.trackShown(paywall.platformPaywall)
    }
}
