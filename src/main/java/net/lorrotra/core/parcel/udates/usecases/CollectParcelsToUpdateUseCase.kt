/*
 * Splits a request to refresh parcels into a server part and a web-view part. execute loads all
 * shop orders once, derives the parcel ids they cover, and resolves the request into a set of ids.
 * Ids found in shop orders go to the web view and the rest go to the server. The server part also
 * adds every parcel waiting for its last state. The web-view part narrows the shop orders to its
 * ids and builds import params from them.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.order.GetShopsOrdersUseCase
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core._import.params.MakeShopImportParamsCollectionUseCase
import net.lorrotra.core._import.params.ShopImportParamsCollection
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.udates.entities.ParcelsToUpdate
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.entities.ServerParcelsToUpdate
import net.lorrotra.core.parcel.udates.entities.WebViewParcelsToUpdate

@Singleton
class CollectParcelsToUpdateUseCase @Inject constructor(
    private val getShopsOrdersUseCase: GetShopsOrdersUseCase,
    private val makeShopImportParamsCollection: MakeShopImportParamsCollectionUseCase,
    private val parcelStorage: ParcelStorage
) {
    suspend fun execute(request: RequestToUpdateParcels): ParcelsToUpdate {
        val shopsOrders = getShopsOrdersUseCase.execute()
        // Gathers parcel ids across the orders of every shop; an id shared by several orders
        // appears once.
        val allWebViewParcels = shopsOrders.values.flatMap { it.map { it.parcelId } }.toSet()
        val requestedParcelIds = parcelIdsOfRequest(request, allWebViewParcels)
        // Parcels known from shop orders are updated via web view, the rest via the server.
        val serverIdsToUpdate = requestedParcelIds.minus(allWebViewParcels)
        // Equals the requested ids that shop orders cover; for example, requested {1,2,3} and
        // web-view {2,3,9} give server {1} and web view {2,3}, while 9 is dropped because it was
        // not requested.
        val webViewIdsToUpdate = requestedParcelIds.minus(serverIdsToUpdate)
        return ParcelsToUpdate(
            serverParcelsToUpdate(request, serverIdsToUpdate),
            webViewParcelsToUpdate(
                request = request,
                parcelIds = webViewIdsToUpdate,
                allShopsOrders = shopsOrders
            )
        )
    }

    private suspend fun parcelIdsOfRequest(
        request: RequestToUpdateParcels,
        allWebViewParcels: Set<Long>
    ): Set<Long> = when (request) {
        is RequestToUpdateParcels.All -> {
            parcelStorage.idsOfUpdatableParcels()
        }

        is RequestToUpdateParcels.WithId -> run {
            val id = request.parcelId
            // Yields a one-element set when storage reports the id as updatable, otherwise an
            // empty set.
            setOfNotNull(
                id.takeIf {
                    parcelStorage.isUpdatable(it)
                }
            )
        }

        is RequestToUpdateParcels.WithStatus -> {
            parcelStorage.idsOfUpdatableParcels(request.status)
        }

        is RequestToUpdateParcels.WithShopOrders -> {
            // Takes every shop-order parcel without asking storage whether it is updatable, so all
            // of them are routed to the web view.
            allWebViewParcels
        }

        is RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels -> run {
            // Because shop-order ids are removed here, this case only ever produces server ids and
            // leaves the web-view set empty.
            parcelStorage
                .idsOfImportedAndNotUpdatedParcels()
                .minus(allWebViewParcels)
        }

        is RequestToUpdateParcels.NewShopOrders -> {
            // No ids are routed, but the server part still carries the waiting parcels and import
            // params are still built for this request.
            emptySet()
        }
    }

    private suspend fun serverParcelsToUpdate(
        request: RequestToUpdateParcels,
        parcelIds: Set<Long>
    ): ServerParcelsToUpdate {
        // All parcels waiting for their last state go to parcelIdsToLoadLastState, even ones that
        // were not requested, and are always removed from the server ids.
        val waitingParcels = parcelStorage.idsOfWaitingForLastState()
        // For example, ids {1,4} with waiting {4,7} give checks for {1} and last-state loads for
        // {4,7}.
        return ServerParcelsToUpdate(
            request = request,
            parcelIdsToCheckForUpdates = parcelIds.minus(waitingParcels),
            parcelIdsToLoadLastState = waitingParcels
        )
    }

    private suspend fun webViewParcelsToUpdate(
        request: RequestToUpdateParcels,
        parcelIds: Set<Long>,
        allShopsOrders: Map<Shop, Set<ImportedOrderInfo>>
    ): WebViewParcelsToUpdate {
        val requestedShopsOrders = requestedShopsOrders(allShopsOrders, parcelIds)
        val shopImportParamsCollection =
            shopImportParamsCollection(request, parcelIds, requestedShopsOrders)
        return WebViewParcelsToUpdate(
            request = request,
            parcelIds = parcelIds,
            shopImportParamsCollection = shopImportParamsCollection
        )
    }

    private fun requestedShopsOrders(
        allShopsOrders: Map<Shop, Set<ImportedOrderInfo>>,
        requestedWebViewParcelIds: Set<Long>
    ): Map<Shop, Set<ImportedOrderInfo>> {
        // Every shop stays a key, mapped to an empty set when none of its orders match the ids.
        return buildMap {
            allShopsOrders.forEach { (shop, orders) ->
                put(
                    shop,
                    orders.filter { it.parcelId in requestedWebViewParcelIds }.toSet()
                )
            }
        }
    }

    private suspend fun shopImportParamsCollection(
        request: RequestToUpdateParcels,
        webViewParcelIds: Set<Long>,
        shopsOrders: Map<Shop, Set<ImportedOrderInfo>>
    ): ShopImportParamsCollection {
        // Passes the request, the web-view ids and the already filtered orders through unchanged.
        return makeShopImportParamsCollection.execute(
            MakeShopImportParamsCollectionUseCase.Params(
                request = request,
                parcelIds = webViewParcelIds,
                shopsOrders = shopsOrders
            )
        )
    }
}
