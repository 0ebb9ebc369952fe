/*
 * Backs the core PremiumPurchasedStorage with SubscriptionsHelper, keeping one instance per Hilt
 * component.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStorage
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper

@Singleton
class PremiumPurchasedStorageImpl @Inject constructor(
    private val subscriptionStatusHelper: SubscriptionsHelper
) : PremiumPurchasedStorage {
    /**
     * Nothing is cached here, so each call asks the helper again and gets its current answer.
     */
    override suspend fun isPremiumPurchased(): Boolean {
        return subscriptionStatusHelper.isPremiumPurchased()
    }
}
