/*
 * Fetches the last state of each given parcel from the network, one id after another, and saves
 * every non-null state as a single-parcel update before moving to the next id.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppMeta
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase

@Singleton
class LoadLastStatesOfParcelsUseCase @Inject constructor(
    private val appMeta: AppMeta,
    private val networkFacade: NetworkFacade,
    private val saveParcels: SaveUpdatedParcelsUseCase
) {
    suspend fun execute(
        parcelIds: Set<Long>
    ) {
        parcelIds.forEach { parcelId ->
            val parcel: ParcelDetail? = networkFacade.lastState(parcelId)
            parcel?.let {
                saveParcels.execute(SaveUpdatedParcelsUseCase.Params.SingleParcel(parcel))
            }
            // Runs for every id, even when no state came back, in which case the logged id reads
            // null.
            appMeta.e { "Last state: parcel.id=${parcel?.parcelId}" }
        }
    }
}
