/*
 * Runs a full background import across all active shops, then holds the caller until the imported
 * parcels have been updated. Auto-tracking info supplies each active shop with its
 * already-imported orders. That map is turned into per-shop import params, and the params are
 * handed to the import use case. The orders count from that import is returned only after the wait
 * on parcel storage ends.
 */
package net.lorrotra.core.shop.importing.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.ImportedOrderInfo
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.usecases.CollectParamsForFullImportUseCase
import net.lorrotra.core.auto.tracking.usecases.GetAutoTrackingInfoUseCase
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.shop.importing.entities.OrdersCount
import net.lorrotra.core.shop.script.entities.ShopImportParams

@Singleton
class CheckShopWebPagesForUpdatesUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val autoTrackingInfo: GetAutoTrackingInfoUseCase,
    private val tryToImportParcels: TryToImportParcelsUseCase,
    private val collectParamsForFullImport: CollectParamsForFullImportUseCase
) {
    /**
     * Import count is captured first but returned last, so callers see it only once imported
     * parcels are updated.
     */
    suspend fun execute(): OrdersCount {
        val info = autoTrackingInfo.execute()

        // Already-imported order info is passed along with each shop so full-import params are
        // built per shop.
        val params = paramsForFullImport(info.activeShopsAndImportedOrders)
        val count = tryToImportParcels.execute(params)

        // Must follow the import so the wait covers parcels this run stored; it may suspend
        // indefinitely if the count never reaches zero.
        waitForAllImportedParcelsToUpdate()

        return count
    }

    private suspend fun paramsForFullImport(
        shopsWithImportedOrderNumbers: Map<Shop, Set<ImportedOrderInfo>>
    ): Set<ShopImportParams> {
        // Tags the import as background-initiated rather than started by a user action.
        return collectParamsForFullImport.execute(
            CollectParamsForFullImportUseCase.Params(
                ImportWasInitiatedIn.Background,
                shopsWithImportedOrderNumbers
            )
        )
    }

    // Suspends until no imported parcel is left waiting for its first update.
    private suspend fun waitForAllImportedParcelsToUpdate() {
        // first() cancels collection at the first zero and throws NoSuchElementException if the
        // flow completes without emitting zero.
        parcelStorage.numberOfImportedAndNotUpdatedParcels()
            .filter { it == 0 }
            .first()
    }
}
