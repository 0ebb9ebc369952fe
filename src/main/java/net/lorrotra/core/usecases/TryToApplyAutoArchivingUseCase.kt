/*
 * When the auto-archiving flag in local storage is on, moves the delivered parcels from the given
 * list into the archive and then reports an Archived status event for those ids, with the move
 * done before the event is reported.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.event.ParcelEvent

@Singleton
class TryToApplyAutoArchivingUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val localStorage: LocalStorage,
    private val trackParcelEvents: TrackParcelEventsUseCase,
) {

    suspend fun execute(parcels: List<Parcel>) {
        // With the flag off, nothing is stored or tracked.
        if (localStorage.autoArchivingEnabled) {
            applyAutoArchiving(parcels)
        }
    }

    private suspend fun applyAutoArchiving(parcels: List<Parcel>) {
        // For three parcels with one delivered, only one id passes; with none delivered, both
        // calls still receive an empty list.
        val parcelIds = parcels.filter { it.delivered }.map { it.id }
        parcelStorage.moveToArchive(parcelIds)
        trackParcelsArchiving(parcelIds)
    }

    private suspend fun trackParcelsArchiving(parcelIds: List<Long>) {
        // Converting to a set reports each duplicate id once.
        trackParcelEvents.execute(
            parcelIds.toSet(),
            ParcelEvent.Status.Archived
        )
    }

}
