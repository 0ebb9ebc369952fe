/*
 * Imports a shop's orders as parcels. Empty order sets are skipped; otherwise upload asks the
 * network facade to import only the orders whose track numbers are not already stored, using the
 * default destination country. The returned parcels are inserted, an update is requested for
 * imported parcels, and each track number is added to the shop's history. LoadingWay sets the
 * background flag sent with the import and decides whether the shop's sorting value is
 * decremented.
 */
package net.lorrotra.core.shop.importing.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.storages.ShopSortingValuesStorage
import net.lorrotra.core.contries.usecases.GetDefaultDestinationCountryCodeUseCase
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.gateways.addTrackNumberToHistory
import net.lorrotra.core.internal.ErrorHandlingUtil
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.core.shop.importing.entities.Order
import net.lorrotra.core.shop.importing.entities.ShopOrders
import net.lorrotra.core.usecases.InsertParcelsUseCase

@Singleton
class ConvertOrdersToParcelsUseCase @Inject constructor(
	private val errorHandling: ErrorHandlingUtil,
	private val networkFacade: NetworkFacade,
	private val localStorage: LocalStorage,
	private val parcelStorage: ParcelStorage,
	private val shopSortingValuesStorage: ShopSortingValuesStorage,
	private val getDefaultDestinationCountryCode: GetDefaultDestinationCountryCodeUseCase,
	private val insertParcels: InsertParcelsUseCase,
	private val requestParcelUpdate: RequestParcelUpdateUseCase
) {

	suspend fun execute(params: Params) {
		// With no orders the method returns before any network call, so a manual load with nothing
		// to import leaves the sorting value unchanged.
		if (params.shopOrders.orders.isEmpty()) return

		val parcels = upload(params.shopOrders, params.loadingWay)

		insertParcels.execute(ParcelsToPut.ImportedOrders(parcels))
		// This runs after insertion, so the newly imported parcels are already stored when the
		// update is requested.
		requestParcelUpdate.execute(RequestToUpdateParcels.ImportedAndNotUpdated)
		addTrackNumbersToHistory(parcels, params.shopOrders)
		decrementShopSortingValueIfLoadedManually(params.loadingWay)
	}

	private suspend fun upload(shopOrders: ShopOrders, loadingWay: LoadingWay): Set<ParcelDetail> =
		errorHandling.repeatedAttempts {
			networkFacade.importOrders(
				shopId = shopOrders.shopId,
				destinationCountryCode = getDefaultDestinationCountryCode.execute(),
				orders = filterUnknown(shopOrders.orders).toSet(),
				background = loadingWay.background,
			)
		}

	private val LoadingWay.background: Boolean
		get() = (this as? LoadingWay.Automatically)?.importWasInitiatedIn?.background() ?: false

	private suspend fun filterUnknown(orders: Set<Order>): List<Order> {
		val knownTrackNumbers = parcelStorage.filterKnownTrackNumbers(orders.map { it.trackNumber })
		// Orders whose track number the storage reports as known are dropped. For example, with
		// orders A, B and C where B is already stored, only A and C are sent.
		return orders.filter { it.trackNumber !in knownTrackNumbers }
	}

	private fun addTrackNumbersToHistory(parcels: Set<ParcelDetail>, shopOrders: ShopOrders) {
		parcels.forEach {
			// History entries come from the parcels the import returned, not from the submitted
			// orders.
			localStorage.addTrackNumberToHistory(shopOrders.shopId, it.parcel.trackNumber)
		}
	}

	private suspend fun decrementShopSortingValueIfLoadedManually(loadingWay: LoadingWay) {
		if (loadingWay is LoadingWay.Manually) {
			shopSortingValuesStorage.decrementSortingValue(
				loadingWay.shopKey,
				loadingWay.defaultSortingValue,
			)
		}
	}

	sealed class LoadingWay {

		data class Automatically(
			val importWasInitiatedIn: ImportWasInitiatedIn,
		) : LoadingWay()

		data class Manually(
			val shopKey: Shop.SortingValueKey,
			val defaultSortingValue: Int,
		) : LoadingWay()
	}

	class Params(
		val shopOrders: ShopOrders,
		val loadingWay: LoadingWay,
	)
}
