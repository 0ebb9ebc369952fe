/*
 * Deletes either every archived parcel or a single one by id, wrapped as an Rx Completable. Before
 * deleting, it records a Deleted status event for the affected ids. The ids are read from storage
 * before the delete runs against that same storage.
 */
package net.lorrotra.core.usecases

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.event.ParcelEvent

@Singleton
class DeleteParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val trackParcelEvents: TrackParcelEventsUseCase,
) {

    fun execute(criteria: Criteria): Completable {
        // The block runs on subscription. If tracking throws, the Completable fails and
        // deleteParcels never runs.
        return rxCompletable {
            trackParcelsDeletion(criteria)
            deleteParcels(criteria)
        }
    }

    private suspend fun trackParcelsDeletion(criteria: Criteria) {
        val parcelIds = parcelIds(criteria)
        // toSet collapses duplicate ids, so each parcel gets one event.
        trackParcelEvents.execute(parcelIds.toSet(), ParcelEvent.Status.Deleted)
    }

    private suspend fun parcelIds(criteria: Criteria): List<Long> {
        return when (criteria) {
            is Criteria.Archived -> parcelStorage.archivedParcelIds()
            is Criteria.ById -> listOf(criteria.parcelId)
        }
    }

    private suspend fun deleteParcels(criteria: Criteria) {
        when (criteria) {
            is Criteria.Archived -> parcelStorage.deleteArchivedParcels()
            is Criteria.ById -> parcelStorage.deleteParcel(criteria.parcelId)
        }
    }

    /**
     * Criteria is sealed, so each when over it must cover both cases without an else.
     */
    sealed class Criteria {

        data object Archived : Criteria()

        class ById(val parcelId: Long) : Criteria()
    }
}
