/*
 * Records a parcel status change. The given ids are mapped through getIdsOfParcelConsolidations,
 * and one event per resulting id is stored locally. The events are then uploaded through
 * networkFacade and deleted only after a successful upload.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.consolidation.usecases.GetIdsOfParcelConsolidationsUseCase
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.uploadParcelsStatus
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.parcel.event.ParcelEventStorage

@Singleton
class TrackParcelEventsUseCase @Inject constructor(
    private val parcelEventStorage: ParcelEventStorage,
    private val getIdsOfParcelConsolidations: GetIdsOfParcelConsolidationsUseCase,
    private val networkFacade: NetworkFacade
) {
    suspend fun execute(parcelIds: Set<Long>, status: ParcelEvent.Status) {
        // Everything after this step works on the returned id set, not on parcelIds, so the
        // caller's ids are tracked only if that use case returns them.
        val consolidationParcelIds = getIdsOfParcelConsolidations.execute(parcelIds)
        trackNewStatus(consolidationParcelIds, status)
    }

    private suspend fun trackNewStatus(
        parcelIds: Set<Long>,
        status: ParcelEvent.Status,
    ) {
        // add locally
        parcelEventStorage.put(parcelIds.map { parcelId ->
            ParcelEvent(
                parcelId = parcelId,
                status = status
            )
        })


        // try to sync
        val uploaded = networkFacade.uploadParcelsStatus(
            parcelsIds = parcelIds,
            status = status
        )
        // On a failed upload, the stored events stay in parcelEventStorage.
        if (!uploaded) return

        // remove stored parcel state; a newer status stored during the upload stays
        parcelEventStorage.delete(status, parcelIds)
    }

}
