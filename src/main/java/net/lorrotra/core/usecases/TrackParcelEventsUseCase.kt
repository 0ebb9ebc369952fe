/*
 * Records a parcel status for the consolidations holding the given parcels, locally first and then
 * on the server. The local events are deleted only after a successful upload. Any failure ends the
 * call silently.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout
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
        val consolidationIds = getIdsOfParcelConsolidations.execute(parcelIds)

        // The consolidation ids, not the caller's parcel ids, become the event and upload ids. If
        // the lookup returns an empty set, the same steps run on an empty list.
        trackNewStatus(
            parcelIds = consolidationIds,
            status = status
        )
    }

    private suspend fun trackNewStatus(parcelIds: Set<Long>, status: ParcelEvent.Status) {
        val parcelEvents = parcelIds.map { parcelId ->
            ParcelEvent(parcelId = parcelId, status = status)
        }
        // write event in storage
        runCatching {
            parcelEventStorage.put(parcelEvents)
        }.onFailure {
            return
        }
        // if success then try to sync with server
        val isSynced = runCatching {
            // withTimeout throws after three seconds, and runCatching catches that exception. A
            // slow upload therefore counts as a failure, and the stored events stay in storage.
            withTimeout(3.toDuration(DurationUnit.SECONDS)) {
                networkFacade.uploadParcelsStatus(parcelIds, status)
            }
        }.onFailure {
            return
        }.isSuccess
        // if success then clear storage
        if (isSynced) {
            runCatching {
                // Stored events are removed only after a successful upload. A newer status
                // stored during the upload stays.
                parcelEventStorage.delete(status, parcelIds)
            }.onFailure {
                return
            }
        }
    }
}
