/*
 * Drains web-view update requests from ParcelsToUpdateBuffer in order, importing each request's
 * shop items as an ImportFromWebView order collection. The buffer's importing flag is raised
 * around the import, and then the request's parcel ids are subtracted from the registry that
 * IsParcelUpdatingUseCase watches.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.consumeEach

import net.lorrotra.core._import.TryToImportParcelsUseCase
import net.lorrotra.core._import.order.OrderCollectionStrategy
import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry
import net.lorrotra.core.parcel.udates.ParcelsToUpdateBuffer

@Singleton
class InitializeUpdatingWebViewParcelsUseCase @Inject constructor(
    private val parcelsToUpdateBuffer: ParcelsToUpdateBuffer,
    private val tryToImportParcels: TryToImportParcelsUseCase,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry
) {

    suspend fun execute() {
        // Returns only once the channel is closed, and each request waits for the previous import
        // to finish.
        parcelsToUpdateBuffer.webViewParcelsToUpdate().consumeEach {
            val appRunningIn = it.request.appRunningIn
            val items = it.shopImportParamsCollection.items
            if (items.isNotEmpty()) {
                parcelsToUpdateBuffer.setWebViewParcelsImporting(true)
                tryToImportParcels.execute(
                    OrderCollectionStrategy.ImportFromWebView(
                        appRunningIn,
                        items
                    )
                )
            }
            // This also runs for requests with no items, so their parcel ids are still released
            // below.
            parcelsToUpdateBuffer.setWebViewParcelsImporting(false)
            idsOfUpdatingParcelsRegistry -= it.parcelIds
        }
    }
}
