/*
 * Imports orders for each shop's params in turn and keeps only the successful results, each tagged
 * with its shop id and where the import was started. An auth error marks that shop's background
 * tracking status as Error and drops the shop from the result.
 */
package net.lorrotra.core.shop.importing.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.auto.tracking.storages.BackgroundTrackingStatusStorage
import net.lorrotra.core.shop.importing.OrdersImporter
import net.lorrotra.core.shop.importing.entities.ShopOrders
import net.lorrotra.core.shop.script.entities.ShopImportParams

@Singleton
class TryToImportOrdersUseCase @Inject constructor(
    private val ordersImporter: OrdersImporter,
    private val shopStatusStorage: BackgroundTrackingStatusStorage,
) {
    suspend fun execute(
        shopImportParams: Set<ShopImportParams>,
    ): Set<ShopOrders> =
        shopImportParams.mapNotNull { tryToImportOrders(it) }.toSet()

    private suspend fun tryToImportOrders(params: ShopImportParams): ShopOrders? =
        when (val result = ordersImporter.import(params)) {
            OrdersImporter.Result.AuthError -> {
                // The status write is the only trace of the failure, because the caller receives
                // only null.
                shopStatusStorage.put(params.shopId, BackgroundTrackingStatus.Error)
                null
            }
            is OrdersImporter.Result.Success -> ShopOrders(
                params.shopId,
                result.orders,
                params.importWasInitiatedIn,
            )
        }
}
