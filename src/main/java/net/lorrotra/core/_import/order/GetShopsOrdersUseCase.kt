/*
 * Pairs each shop from `GetShopsUseCase` with the subset of all imported orders that the shop's
 * `filter` selects.
 */
package net.lorrotra.core._import.order

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.GetShopsUseCase
import net.lorrotra.core._import.Shop
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetShopsOrdersUseCase @Inject constructor(
    private val getShops: GetShopsUseCase,
    private val parcelStorage: ParcelStorage,
) {

    suspend fun execute(): Map<Shop, Set<ImportedOrderInfo>> {
        val shops = getShops.execute()
        // This is loaded once and shared by every shop's filter call.
        val importedOrders = parcelStorage.allImportedOrders()
        return shops.associateWith {
            it.filter(importedOrders)
        }
    }
}
