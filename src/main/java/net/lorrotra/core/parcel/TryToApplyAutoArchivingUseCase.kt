/*
 * Archives delivered parcels when the auto-archiving setting is on, then records an Archived event
 * for them. execute reads the setting and stops early when it is off; applyAutoArchiving keeps
 * delivered parcels, moves their ids to the archive, and only then tracks events for those same
 * ids.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.settings.SettingsRepository

import ua.com.selmelio.storage.value.get

@Singleton
class TryToApplyAutoArchivingUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val settingsRepository: SettingsRepository,
    private val trackParcelEvents: TrackParcelEventsUseCase,
) {
    suspend fun execute(parcels: List<Parcel>) {
        val autoArchivingEnabled = settingsRepository.autoArchivingEnabled.get()
        if (!autoArchivingEnabled) return
        applyAutoArchiving(parcels)
    }

    private suspend fun applyAutoArchiving(parcels: List<Parcel>) {
        val parcelsToArchive = with(parcels) {
            filter { parcel -> parcel.delivered }
        }
        val parcelIdsToArchive = parcelsToArchive.map { parcel -> parcel.id }
        // Runs even when no parcel is delivered, in which case it receives an empty list.
        parcelStorage.moveToArchive(parcelIdsToArchive)
        trackParcelsArchiving(parcelIdsToArchive)
    }

    /**
     * Converting to a set means duplicate ids are tracked once.
     */
    private suspend fun trackParcelsArchiving(parcelIds: List<Long>) {
        trackParcelEvents.execute(
            parcelIds = parcelIds.toSet(),
            status = ParcelEvent.Status.Archived,
        )
    }
}
