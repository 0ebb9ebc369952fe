/*
 * Reports for each shop whether any orders were fetched.
 */
package net.lorrotra.core._import.order

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.Shop

@Singleton
class CheckPresenceOfImportedOrdersUseCase @Inject constructor(
    private val getShopsOrders: GetShopsOrdersUseCase
) {
    suspend fun execute(): Map<Shop, Boolean> {
        // Keys are kept as they are, and a shop with an empty order list maps to false.
        return getShopsOrders.execute().mapValues { (_, orders) -> orders.isNotEmpty() }
    }
}
