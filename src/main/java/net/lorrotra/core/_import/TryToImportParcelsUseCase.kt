/*
 * Imports orders, either from the shop through a web view or from a manual selection, turns each
 * order collection into parcels, then asks for a parcel update. execute is the only entry point,
 * and its private steps run in a fixed order on the same set of collections. The strategy's
 * appRunningIn is passed on to conversion, to background logging and to the update request.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.order.ConvertOrdersToParcelsUseCase
import net.lorrotra.core._import.order.ImportedInBackgroundOrdersLogger
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core._import.order.OrderCollectionStrategy
import net.lorrotra.core._import.order.TryToImportOrdersUseCase
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class TryToImportParcelsUseCase @Inject constructor(
    private val logger: ImportedInBackgroundOrdersLogger,
    private val tryToImportOrders: TryToImportOrdersUseCase,
    private val convertOrdersToParcels: ConvertOrdersToParcelsUseCase,
    private val requestParcelUpdate: RequestParcelUpdateUseCase
) {

    /**
     * 1. Get the collections of orders [OrderCollection], either imported from the shop
     * ([OrderCollectionStrategy.ImportFromWebView]) or selected manually.
     * 2. Convert each collection into parcels.
     * 3. Log [ImportedInBackgroundOrdersLogger] the count of imported orders,
     * if the app is running in the background.
     * 4. Request the update of imported and not yet updated server parcels for [AppRunningIn].
     */
    suspend fun execute(strategy: OrderCollectionStrategy) {
        // Read once so that logging and the update request use the same running context as
        // conversion.
        val appRunningIn = strategy.appRunningIn
        // A manual selection always gives a one-element set, while an import gives whatever set
        // the import use case returns.
        val orderCollections = orders(strategy)
        // Conversion finishes before logging and the update request, so the update is only
        // requested once every collection has been converted.
        convertOrdersToParcels(orderCollections, strategy)
        logOrdersCountIfAppIsRunningInBackground(appRunningIn, orderCollections)
        requestUpdateOfImportedAndNotUpdatedServerParcels(appRunningIn)
    }

    private suspend fun orders(strategy: OrderCollectionStrategy): Set<OrderCollection> =
        when (strategy) {
            is OrderCollectionStrategy.ImportFromWebView -> tryToImportOrders.execute(strategy.shopImportParams)
            is OrderCollectionStrategy.UseManualSelection -> setOf(strategy.orders)
        }

    private suspend fun convertOrdersToParcels(
        orderCollections: Set<OrderCollection>,
        strategy: OrderCollectionStrategy
    ) {
        // Collections are converted one at a time, each awaited before the next, and an empty set
        // converts nothing.
        orderCollections.forEach { orders ->
            convertOrdersToParcels.execute(
                ConvertOrdersToParcelsUseCase.Params(orders, strategy.appRunningIn)
            )
        }
    }

    private fun logOrdersCountIfAppIsRunningInBackground(
        appRunningIn: AppRunningIn,
        orderCollections: Set<OrderCollection>
    ) {
        // Runs in the foreground log nothing.
        if (appRunningIn.background) {
            // Counts orders across all collections: collections with 3 and 2 items give 5, and an
            // empty set still logs 0.
            val importedOrdersCount = orderCollections.sumOf { it.items.size }
            logger.log(importedOrdersCount)
        }
    }

    /**
     * Not suspending; it hands the request to the update use case with the same running context as
     * the import.
     */
    private fun requestUpdateOfImportedAndNotUpdatedServerParcels(appRunningIn: AppRunningIn) {
        requestParcelUpdate.execute(
            RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels(appRunningIn)
        )
    }
}
