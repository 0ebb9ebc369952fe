/*
 * Moves parcel events kept in local storage into the parcel event storage, mapping each track
 * number to a stored parcel id and each event to a status, then clears the local events.
 */
package net.lorrotra.core.parcel.event

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.ParcelsEvents
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class MigrateParcelEventsUseCase @Inject constructor(
    private val localStorage: LocalStorage,
    private val parcelStorage: ParcelStorage,
    private val parcelEventsStorage: ParcelEventStorage,
) {

    suspend fun execute() {
        val events = localStorage.parcelsEvents

        // Events of track numbers without a stored parcel are skipped.
        events.trackNumbersEvents.forEach { (trackNumber, event) ->
            val parcelId = parcelId(trackNumber) ?: return@forEach

            val status = toStatus(event)
            parcelEventsStorage.put(ParcelEvent(parcelId, status))
        }

        // Clearing runs only after the loop ends, so if a put throws, the local events are kept
        // rather than lost.
        localStorage.parcelsEvents = ParcelsEvents.EMPTY
    }

    private suspend fun parcelId(trackNumber: String): Long? {
        return parcelStorage.parcelIdByTrackNumber(trackNumber)
    }

    /**
     * The when has no else branch, so it must cover every event value; a new event needs a mapping
     * here to compile.
     */
    private fun toStatus(event: ParcelsEvents.Event): ParcelEvent.Status {
        return when (event) {
            ParcelsEvents.Event.MOVED_TO_ARCHIVE -> ParcelEvent.Status.Archived
            ParcelsEvents.Event.RESTORED_FROM_ARCHIVE -> ParcelEvent.Status.Unarchived
            ParcelsEvents.Event.DELETED -> ParcelEvent.Status.Deleted
        }
    }

}
