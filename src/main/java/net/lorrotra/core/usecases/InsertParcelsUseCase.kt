/*
 * Stores a batch of parcels, then runs follow-up steps in a fixed order: auto-archiving,
 * description updates, deletion of the parcels' stored events and, when the batch is flagged,
 * recording the ids as recently added. It returns the set of ids that were put.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.entities.IdsOfInsertedParcels
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.event.ParcelEventStorage
import net.lorrotra.core.parcel.recenlty.added.IdsOfRecentlyAddedParcelsStorage

@Singleton
class InsertParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val tryToApplyAutoArchiving: TryToApplyAutoArchivingUseCase,
    private val parcelEventStorage: ParcelEventStorage,
    private val idsOfRecentlyAddedParcelsStorage: IdsOfRecentlyAddedParcelsStorage
) {
    suspend fun execute(parcels: ParcelsToPut): IdsOfInsertedParcels {
        parcelStorage.put(parcels)
        // toSet collapses duplicate ids, so ids 5, 5, 7 give {5, 7}.
        val insertedParcelsIds = IdsOfInsertedParcels(parcels.parcelIds.toSet())
        tryToApplyAutoArchiving.execute(parcels.parcels)
        parcelStorage.updateDescriptions(parcels.idsDescriptions)
        parcelEventStorage.delete(parcels.parcelIds)

        if (parcels.recentlyAdded) {
            idsOfRecentlyAddedParcelsStorage.put(parcels.parcelIds)
        }

        return insertedParcelsIds
    }
}
