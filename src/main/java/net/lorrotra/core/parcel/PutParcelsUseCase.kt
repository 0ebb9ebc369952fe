/*
 * Saves a batch of parcels, then runs follow-up steps in a fixed order: auto-archiving on the
 * stored parcels, description updates, deletion of their stored events and, for batches flagged
 * recentlyAdded, recording their ids.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.event.ParcelEventStorage
import net.lorrotra.core.parcel.recenlty.added.IdsOfRecentlyAddedParcelsStorage

@Singleton
class PutParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val tryToApplyAutoArchiving: TryToApplyAutoArchivingUseCase,
    private val parcelEventStorage: ParcelEventStorage,
    private val idsOfRecentlyAddedParcelsStorage: IdsOfRecentlyAddedParcelsStorage,
) {
    suspend fun execute(parcels: ParcelsToPut) {
        parcelStorage.put(parcels)
        tryToApplyAutoArchiving.execute(parcels.parcels)
        parcelStorage.updateDescriptions(parcels.idsDescriptions)
        parcelEventStorage.delete(parcels.parcelIds)
        // Batches not flagged recentlyAdded still go through every earlier step.
        if (parcels.recentlyAdded)
            idsOfRecentlyAddedParcelsStorage.put(parcels.parcelIds)
    }
}
