/*
 * Deletes parcels picked by a criteria, either every archived parcel or a single id, after first
 * reporting a Deleted status event for the affected ids.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.parcel.event.ParcelEvent

@Singleton
class DeleteParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val trackParcelEvents: TrackParcelEventsUseCase,
) {

    /**
     * Tracking runs before deletion so that the archived ids are read from storage before
     * deleteArchivedParcels is called.
     */
    suspend fun execute(criteria: Criteria) {
        trackParcelsDeletion(criteria)
        deleteParcels(criteria)
    }

    private suspend fun trackParcelsDeletion(criteria: Criteria) {
        // Duplicate ids collapse into a set, so each parcel gets one event, and ById yields a
        // one-element set.
        parcelIds(criteria)
            .toSet()
            .let { trackParcelEvents.execute(it, ParcelEvent.Status.Deleted) }
    }

    private suspend fun parcelIds(criteria: Criteria) =
        when (criteria) {
            Criteria.Archived -> parcelStorage.archivedParcelIds()
            is Criteria.ById -> listOf(criteria.parcelId)
        }

    private suspend fun deleteParcels(criteria: Criteria) {
        when (criteria) {
            is Criteria.Archived -> parcelStorage.deleteArchivedParcels()
            is Criteria.ById -> parcelStorage.deleteParcel(parcelId = criteria.parcelId)
        }
    }

    sealed class Criteria {
        data object Archived : Criteria()
        class ById(val parcelId: Long) : Criteria()
    }
}
