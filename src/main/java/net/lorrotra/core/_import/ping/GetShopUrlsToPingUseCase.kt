/*
 * Builds a map from each shop to a URL to ping so the shop stays logged in. The URL is null unless
 * the shop has ping settings, the URL is not blank, the stored connection is active with a known
 * last interaction, and the ping interval has elapsed since that interaction.
 */
package net.lorrotra.core._import.ping

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core.jodaDuration
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.core._import.order.CheckPresenceOfImportedOrdersUseCase

import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
class GetShopUrlsToPingUseCase @Inject constructor(
    private val connectionStatusStorage: ShopConnectionStatusStorage,
    private val checkPresenceOfImportedOrders: CheckPresenceOfImportedOrdersUseCase
) {

    /**
     * Every shop returned by the presence check gets an entry, even when its value is null.
     */
    suspend fun execute(appRunningIn: AppRunningIn): Map<Shop, String?> {
        return buildMap {
            for ((shop, presenceOfImportedOrders) in checkPresenceOfImportedOrders.execute()) {
                put(shop, url(shop, appRunningIn, presenceOfImportedOrders))
            }
        }
    }

    private suspend fun url(shop: Shop, appRunningIn: AppRunningIn, presenceOfImportedOrders: Boolean): String? {
        val ping = shop.pingToKeepLoggedIn ?: return null

        val url = ping.url(appRunningIn, presenceOfImportedOrders).takeIf { !it.isNullOrBlank() } ?: return null

        // first() takes only the current stored status and does not keep observing updates.
        val activeConnectionStatus =
            connectionStatusStorage.get(shop.id).first() as? ShopConnectionStatus.Active ?: return null

        val lastInteractionWithWebsite = activeConnectionStatus.lastInteractionWithWebsite ?: return null

        // The comparison is strict: with a 10-minute interval and a last interaction exactly 10
        // minutes ago, this returns null.
        if (Duration(lastInteractionWithWebsite, DateTime.now())
                .isLongerThan(ping.interval.jodaDuration)
        ) {
            return url
        }

        return null
    }
}
