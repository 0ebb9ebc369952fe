/*
 * Sends a map of parcel ids to hashes to the network for an update check, stores the result's full
 * parcel list as one bulk update, and returns the network's result.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.AppMeta
import net.lorrotra.core.entities.ParcelsUpdateResult
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase

@Singleton
class CheckParcelsForUpdatesUseCase @Inject constructor(
    private val appMeta: AppMeta,
    private val networkFacade: NetworkFacade,
    private val saveParcels: SaveUpdatedParcelsUseCase,
) {
    suspend fun execute(parcelIdsHashes: Map<Long, String>): ParcelsUpdateResult {
        // An empty map skips both the network call and the save, returning the shared empty
        // result.
        if (parcelIdsHashes.isEmpty()) {
            return ParcelsUpdateResult.EMPTY
        }
        appMeta.e { "CheckParcelsForUpdates: parcelIdsHashes=$parcelIdsHashes" }
        val updateResult = networkFacade.checkForUpdates(parcelIdsHashes)
        // The save runs before the return, so callers get the result only after it is stored.
        saveParcels.execute(SaveUpdatedParcelsUseCase.Params.BulkUpdate(updateResult.all))
        appMeta.e { "CheckParcelsForUpdates: completelyIds=${updateResult.idsOfCompletelyUpdatedParcels}, partiallyIds=${updateResult.partiallyIds}" }
        return updateResult
    }
}
