package net.lorrotra.core.parcel.event

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.uploadParcelsStatus

@Singleton
class SyncParcelEventsUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelEventStorage: ParcelEventStorage,
) {
    suspend fun execute() {
        val statusesParcelIds = statusesParcelIds()
        statusesParcelIds.forEach { (status, parcelIds) ->
            val uploaded = networkFacade.uploadParcelsStatus(parcelIds, status)
            // A failed upload keeps these events for the next run. Success deletes only the
            // uploaded ones; an event stored after all() was read waits for the next run.
            if (uploaded) parcelEventStorage.delete(status, parcelIds)
        }
    }

    private suspend fun statusesParcelIds(): Map<ParcelEvent.Status, List<Long>> {
        val events = parcelEventStorage.all()
        // Keeps event order per status: Deleted 1, Archived 2, Deleted 3 gives Deleted [1, 3] and
        // Archived [2].
        return events.groupingBy { it.status }.aggregate { _, accumulator: MutableList<Long>?, element: ParcelEvent, _ ->
            (accumulator ?: mutableListOf()).apply { add(element.parcelId) }
        }
    }
}
