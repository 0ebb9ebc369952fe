/*
 * Drains the web-view channel of the parcels-to-update buffer, one batch at a time. Each batch is
 * imported through a web-view strategy built from its request's app context and its shop import
 * params. Its parcel ids are then removed from the registry of updating parcels. The call suspends
 * until the channel closes.
 */
package net.lorrotra.core.shop.importing.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.consumeEach

import net.lorrotra.core._import.TryToImportParcelsUseCase
import net.lorrotra.core._import.order.OrderCollectionStrategy
import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry
import net.lorrotra.core.parcel.udates.ParcelsToUpdateBuffer

@Singleton
class InitializeImportingShopParcelsUseCase @Inject constructor(
    private val parcelsToUpdateBuffer: ParcelsToUpdateBuffer,
    private val tryToImportParcels: TryToImportParcelsUseCase,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
) {
    suspend fun execute() =
        parcelsToUpdateBuffer.webViewParcelsToUpdate().consumeEach {
            tryToImportParcels.execute(
                OrderCollectionStrategy.ImportFromWebView(it.request.appRunningIn, it.shopImportParamsCollection.items)
            )
            // The ids are released only after the import returns. If the import throws,
            // consumeEach stops and the ids stay registered.
            idsOfUpdatingParcelsRegistry -= it.parcelIds
        }
}
