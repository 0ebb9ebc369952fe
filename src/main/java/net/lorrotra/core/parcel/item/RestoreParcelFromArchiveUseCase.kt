/*
 * Restores one parcel from the archive, then reports an Unarchived event for it, mirroring
 * MoveParcelToArchiveUseCase.
 */
package net.lorrotra.core.parcel.item

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.TrackParcelEventsUseCase
import net.lorrotra.core.parcel.event.ParcelEvent

@Singleton
class RestoreParcelFromArchiveUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val trackParcelEvents: TrackParcelEventsUseCase,
) {
    suspend fun execute(parcelId: Long) {
        parcelStorage.restoreFromArchive(parcelId)
        // The single id is wrapped in a one-element set, and no event is tracked if the restore
        // throws.
        trackParcelEvents.execute(setOf(parcelId), ParcelEvent.Status.Unarchived)
    }
}
