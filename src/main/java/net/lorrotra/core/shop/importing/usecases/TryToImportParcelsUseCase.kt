/*
 * Imports orders for the given shop params, then converts each shop's orders into parcels with the
 * automatic loading way. It returns the total number of orders imported. Shops that failed import
 * add nothing to the conversion or the count.
 */
package net.lorrotra.core.shop.importing.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.shop.importing.entities.OrdersCount
import net.lorrotra.core.shop.importing.entities.ShopOrders
import net.lorrotra.core.shop.script.entities.ShopImportParams

@Singleton
class TryToImportParcelsUseCase @Inject constructor(
    private val tryToImportOrders: TryToImportOrdersUseCase,
    private val convertOrdersToParcels: ConvertOrdersToParcelsUseCase,
) {
    suspend fun execute(
        shopImportParams: Set<ShopImportParams>,
    ): OrdersCount {
        val importResults = tryToImportOrders.execute(shopImportParams)

        // Conversion starts only after every import has finished, and runs one shop at a time.
        importResults.forEach { convertToParcels(it) }

        // The total covers only successful shops. For example, shops with 3 and 0 orders plus one
        // auth failure give 3.
        return OrdersCount(importResults.sumOf { it.orders.size })
    }

    private suspend fun convertToParcels(shopOrders: ShopOrders) {
        convertOrdersToParcels.execute(
            ConvertOrdersToParcelsUseCase.Params(
                shopOrders, ConvertOrdersToParcelsUseCase.LoadingWay.Automatically(shopOrders.shopImportWasInitiatedIn)
            )
        )
    }
}
