/*
 * Imports a shop's orders as parcels. `filterUnknown` drops orders whose track numbers are already
 * stored, and the network facade converts the remaining orders into parcels. Those parcels are
 * then stored, and their track numbers are written to the import history under the collection's
 * import option key. The option's sort value is decremented only when the app is in the
 * foreground. Each step runs only after the previous one returns, so if an earlier step fails, the
 * later writes never happen.
 */
package net.lorrotra.core._import.order

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.SortOrderOfImportOptionStorage
import net.lorrotra.core._import.history.ImportHistoryStorage
import net.lorrotra.core.contries.usecases.GetDefaultDestinationCountryCodeUseCase
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.PutParcelsUseCase
import net.lorrotra.core.parcel.entities.ParcelsToPut

@Singleton
class ConvertOrdersToParcelsUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
    private val sortOrderOfImportOptionStorage: SortOrderOfImportOptionStorage,
    private val importHistoryStorage: ImportHistoryStorage,
    private val putParcels: PutParcelsUseCase,
    private val getDefaultDestinationCountryCode: GetDefaultDestinationCountryCodeUseCase,
) {

    data class Params(
        val orders: OrderCollection,
        val appRunningIn: AppRunningIn,
    )

    suspend fun execute(params: Params) {
        val (orders, appRunningIn) = params
        /**
         * An empty collection returns here, before any network call, storage write, history entry
         * or sort change.
         */
        if (!orders.isNotEmpty) return
        val parcels = convertToParcels(orders, appRunningIn)
        put(parcels)
        /**
         * History gets track numbers from the converted parcels, not from the input orders, so
         * orders that were skipped as already known are not recorded again.
         */
        val trackNumbers = parcels.map { it.parcel.trackNumber }
        val importOptionKey = orders.importOptionKey
        writeToHistory(importOptionKey, trackNumbers)
        /**
         * Background runs still put parcels and write history, but they leave the sort value
         * unchanged.
         */
        if (params.appRunningIn.foreground) {
            decrementSortValue(importOptionKey)
        }
    }

    private suspend fun convertToParcels(
        orders: OrderCollection,
        appRunningIn: AppRunningIn
    ): Set<ParcelDetail> {
        val defaultDestinationCountryCode = getDefaultDestinationCountryCode.execute()
        val unknownOrders = filterUnknown(orders.items)
        // Default rules are requested only when `appRunningIn.background` is true.
        return networkFacade.convertToParcels(
            shopId = orders.importSourceId,
            orders = unknownOrders,
            defaultDestinationCountryCode = defaultDestinationCountryCode,
            applyDefaultRules = appRunningIn.background,
        )
    }

    /**
     * Asks storage which track numbers already exist and keeps the rest in their original order;
     * for example, orders A, B, C with B already stored give [A, C].
     */
    private suspend fun filterUnknown(orders: List<Order>): List<Order> {
        val trackNumbers = orders.map { it.trackNumber }
        val knownTrackNumbers = parcelStorage.filterKnownTrackNumbers(trackNumbers)
        return orders.filter { it.trackNumber !in knownTrackNumbers }
    }

    private suspend fun put(parcels: Set<ParcelDetail>) {
        putParcels.execute(ParcelsToPut.ImportedOrders(parcels))
    }

    private suspend fun writeToHistory(
        importOptionKey: ImportOptionKey,
        trackNumbers: List<String>
    ) {
        importHistoryStorage.put(importOptionKey, trackNumbers)
    }

    private suspend fun decrementSortValue(importOptionKey: ImportOptionKey) {
        sortOrderOfImportOptionStorage.decrementValue(importOptionKey)
    }
}
