/*
 * Imports orders for each shop's params one shop at a time and returns the successful order
 * collections as a set. An auth error sets that shop's connection status to Error and leaves the
 * shop out of the result. A success first runs the website-interaction handler for that shop, then
 * wraps the orders with the shop as their source.
 */
package net.lorrotra.core._import.order

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.HandleInteractionWithShopWebSiteUseCase
import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.core._import.params.ShopImportParams

@Singleton
class TryToImportOrdersUseCase @Inject constructor(
    private val ordersImporter: OrdersImporter,
    private val shopConnectionStatusStorage: ShopConnectionStatusStorage,
    private val handleInteractionWithShopWebSite: HandleInteractionWithShopWebSiteUseCase,
) {
    suspend fun execute(importParams: Set<ShopImportParams>): Set<OrderCollection> {
        val collection = mutableListOf<OrderCollection>()
        for (params in importParams) {
            tryToImportOrders(params)?.let { orders ->
                collection += orders
            }
        }
        // toSet drops collections that compare equal, so the result can hold fewer entries than
        // successful imports.
        return collection.toSet()
    }

    private suspend fun tryToImportOrders(params: ShopImportParams): OrderCollection? {
        // Both branches return, so this when has to cover every Result case for the function to
        // compile.
        when (val result = ordersImporter.`import`(params)) {
            OrdersImporter.Result.AuthError -> {
                shopConnectionStatusStorage.put(
                    params.shop.id, ShopConnectionStatus.Error
                )
                return null
            }

            is OrdersImporter.Result.Success -> {
                // Runs before the orders are returned, and only for shops whose import succeeded.
                handleInteractionWithShopWebSite.execute(params.shop.id)
                return OrderCollection(
                    items = result.orders, source = params.shop
                )
            }
        }
    }
}
