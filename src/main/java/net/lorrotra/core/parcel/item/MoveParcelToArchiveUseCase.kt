/*
 * Archives one parcel through the storage extension moveToArchive, then reports an Archived event
 * for it.
 */
package net.lorrotra.core.parcel.item

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.TrackParcelEventsUseCase
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.parcel.moveToArchive

@Singleton
class MoveParcelToArchiveUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val trackParcelEvents: TrackParcelEventsUseCase
) {

    suspend fun execute(parcelId: Long) {
        parcelStorage.moveToArchive(parcelId)
        // This runs only after the storage call returns, so if archiving throws, no event is
        // tracked.
        trackParcelEvents.execute(setOf(parcelId), ParcelEvent.Status.Archived)
    }
}
