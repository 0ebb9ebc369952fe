/*
 * Serves paywall content and shown-events for the core PaywallStorage contract by delegating to
 * SubscriptionsHelper. Loading converts the core PaywallType into the subscription layer's
 * PaywallTypeProps before requesting the flow. Tracking forwards only the platform-specific
 * paywall held inside the given wrapper.
 */
package net.lorrotra.lorrotra.internal.impls.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.paywall.PaywallStorage
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.internal.impls.paywall.mappers.PaywallTypeMapper
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper

import ua.com.selmelio.paywall.Subscription3PartyLoadingResult
import ua.com.selmelio.paywall.WithPlatformPaywall

@Singleton
internal class PaywallStorageImpl @Inject constructor(
    private val subscriptionsHelper: SubscriptionsHelper
) : PaywallStorage {
    override fun load(type: PaywallType): Flow<Subscription3PartyLoadingResult> {
        return subscriptionsHelper.paywall(PaywallTypeMapper.transform(type))
    }

    override suspend fun trackShown(paywall: WithPlatformPaywall) {
        subscriptionsHelper.trackShown(paywall.platformPaywall)
    }
}
