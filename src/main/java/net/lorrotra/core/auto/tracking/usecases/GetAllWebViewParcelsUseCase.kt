/*
 * Gathers what a WebView update pass needs by reading auto-tracking info once, then deriving
 * parcel ids, shops needing authorization and full-import params from that same result.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.ImportedOrderInfo
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.entities.WebViewParcelsToUpdate
import net.lorrotra.core.shop.script.entities.ShopImportParams

@Singleton
class GetAllWebViewParcelsUseCase @Inject constructor(
    private val getAutoTrackingInfo: GetAutoTrackingInfoUseCase,
    private val collectParamsForFullImport: CollectParamsForFullImportUseCase,
) {

    suspend fun execute(): WebViewParcelsToUpdate {
        val autoTrackingActions = getAutoTrackingInfo.execute()
        // Parcel ids from every active shop's imported orders are flattened into one set, so an id
        // repeated across orders or shops appears once.
        return WebViewParcelsToUpdate(
            autoTrackingActions.activeShopsAndImportedOrders.values.asSequence()
                .flatten().map { it.parcelId }.toSet(),
            autoTrackingActions.shopsToAuthorization,
            paramsForFullImport(autoTrackingActions.activeShopsAndImportedOrders)
        )
    }

    /**
     * Every shop passed to the collector is marked as Foreground, whatever its status.
     */
    private suspend fun paramsForFullImport(
        activeShopsAndImportedOrders: Map<Shop, Set<ImportedOrderInfo>>,
    ): Set<ShopImportParams> = collectParamsForFullImport.execute(
        CollectParamsForFullImportUseCase.Params(
            ImportWasInitiatedIn.Foreground,
            activeShopsAndImportedOrders
        )
    )
}
