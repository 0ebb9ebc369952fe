/*
 * Turns a parcel's stream of archived flags into ParcelArchived events.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Singleton
class ObserveParcelHasBeenArchivedEventUseCase @Inject constructor(
    private val storage: ParcelStorage
) {

    fun execute(parcelId: Long): Flow<ParcelArchived> {
        return storage.archived(parcelId)
            .drop(1)
            .filter { it }
            .map { ParcelArchived }

    }

    data object ParcelArchived
}
