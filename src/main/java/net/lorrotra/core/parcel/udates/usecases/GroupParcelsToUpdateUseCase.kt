/*
 * Splits a parcel update request into parcels to refresh through the server and parcels to refresh
 * through web view shop imports. execute reads the web view parcels once and hands that one
 * snapshot to both groupings. The server grouping subtracts the web view ids, while the web view
 * grouping keeps, narrows or empties the snapshot depending on the request kind. For a single-id
 * request, the parcel is checked on its own, and either an import for its order number or a shop
 * authorization is planned.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.entities.WebViewParcelsToUpdate
import net.lorrotra.core.auto.tracking.usecases.CheckParcelFromWebViewUseCase
import net.lorrotra.core.auto.tracking.usecases.CollectShopImportParamsUseCase
import net.lorrotra.core.auto.tracking.usecases.GetAllWebViewParcelsUseCase
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.udates.entities.ParcelsToUpdate
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.entities.ServerParcelsToUpdate
import net.lorrotra.core.shop.script.entities.ShopImportParams
import net.lorrotra.core.shop.script.entities.ShopImportPurpose

@Singleton
class GroupParcelsToUpdateUseCase @Inject constructor(
    private val getAllWebViewParcels: GetAllWebViewParcelsUseCase,
    private val checkParcelFromWebView: CheckParcelFromWebViewUseCase,
    private val collectShopImportParams: CollectShopImportParamsUseCase,
    private val getParcelIdsOfRequest: GetParcelIdsOfRequestUseCase,
    private val parcelStorage: ParcelStorage,
) {
    /**
     * Both groups come from the same web view snapshot, so any id counted as a web view parcel
     * here is left out of the server group.
     */
    suspend fun execute(request: RequestToUpdateParcels): ParcelsToUpdate {
        val allWebViewParcels = getAllWebViewParcels.execute()
        val webViewParcelsIds = allWebViewParcels.webViewParcelsIds

        return ParcelsToUpdate(
            serverParcelsToUpdate = serverParcelsToUpdate(
                request = request,
                webViewParcelIds = webViewParcelsIds
            ),
            webViewParcelsToUpdate = webViewParcelsToUpdate(
                request = request,
                allWebViewParcels = allWebViewParcels
            )
        )
    }

    private suspend fun webViewParcelsToUpdate(
        request: RequestToUpdateParcels,
        allWebViewParcels: WebViewParcelsToUpdate
    ): WebViewParcelsToUpdate {
        // The when has no else branch, so adding a new RequestToUpdateParcels subtype makes this
        // stop compiling until it is given a group.
        return when (request) {
            is RequestToUpdateParcels.All,
            is RequestToUpdateParcels.WithStatus,
            // A full import of the shops finds their new orders too.
            is RequestToUpdateParcels.NewShopOrders,
            is RequestToUpdateParcels.WithShopOrders,
                -> allWebViewParcels

            is RequestToUpdateParcels.WithId -> {
                // For a single id, the shared snapshot is ignored and only that parcel is checked.
                checkParcelFromWebView.execute(request.parcelId).toWebViewParcelsToUpdate()
            }

            is RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels,
                -> noWebViewParcelsToUpdate()
        }
    }

    /**
     * A parcel that is not a web view parcel yields an empty group. A web view parcel yields its
     * id plus one import plan. A parcel with an auth issue yields its id plus its shop for
     * authorization, with no import plan.
     */
    private suspend fun CheckParcelFromWebViewUseCase.Result.toWebViewParcelsToUpdate(): WebViewParcelsToUpdate {
        return when (this) {
            is CheckParcelFromWebViewUseCase.Result.NotWebViewParcel -> {
                noWebViewParcelsToUpdate()
            }

            is CheckParcelFromWebViewUseCase.Result.WebViewParcel -> {
                WebViewParcelsToUpdate(
                    webViewParcelsIds = setOf(parcelId),
                    shopsToAuthorization = emptySet(),
                    shopImportParams = setOf(
                        collectShopImportParams(
                            forShop = shop,
                            withOrderNumber = orderNumber
                        )
                    )
                )
            }

            is CheckParcelFromWebViewUseCase.Result.WebViewParcelWithAuthIssue -> {
                // No import params are collected in this branch, so the parcel is only reached
                // through authorizing its shop.
                WebViewParcelsToUpdate(
                    webViewParcelsIds = setOf(parcelId),
                    shopsToAuthorization = setOf(shop),
                    shopImportParams = emptySet()
                )
            }
        }
    }

    private suspend fun collectShopImportParams(
        forShop: Shop,
        withOrderNumber: String
    ): ShopImportParams {
        // The import is marked as started in the foreground and limited to the one order number,
        // not the shop's whole order list.
        return collectShopImportParams.execute(
            CollectShopImportParamsUseCase.Params(
                shop = forShop,
                importWasInitiatedIn = ImportWasInitiatedIn.Foreground,
                purpose = ShopImportPurpose.SingleParcelUpdate(
                    orderNumber = withOrderNumber
                )
            )
        )
    }

    /**
     * Used both for non web view parcels and for ImportedAndNotUpdatedServerParcels requests.
     */
    private fun noWebViewParcelsToUpdate() = WebViewParcelsToUpdate(
        webViewParcelsIds = setOf(),
        shopsToAuthorization = setOf(),
        shopImportParams = setOf(),
    )

    /**
     * Example: the request resolves to ids {1,2,3,4}, the web view ids are {2} and the waiting ids
     * are {4,5}. That gives {1,3} to check and {4,5} to load. The whole waiting set is loaded even
     * where its ids fall outside the request, as 5 does here.
     */
    private suspend fun serverParcelsToUpdate(
        request: RequestToUpdateParcels,
        webViewParcelIds: Set<Long>
    ): ServerParcelsToUpdate {
        // Resolves the request (all, by status, by id and so on) to concrete parcel ids from
        // storage.
        val requestByIdsFromStorage = getParcelIdsOfRequest.execute(request)
        val waitingForLastState = parcelStorage.idsOfWaitingForLastState()

        // Web view parcels and parcels awaiting their final state are not updated through the server here
        return ServerParcelsToUpdate(
            request = request,
            parcelIdsToCheckForUpdates = requestByIdsFromStorage - webViewParcelIds - waitingForLastState,
            parcelIdsToLoadLastState = waitingForLastState
        )
    }
}
