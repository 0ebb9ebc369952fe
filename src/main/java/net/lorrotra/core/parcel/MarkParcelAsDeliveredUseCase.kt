/*
 * Marks a parcel delivered on the network first, then in local storage. If the network call
 * throws, the local record is left unchanged.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class MarkParcelAsDeliveredUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
) {

    suspend fun execute(parcelId: Long) {
        networkFacade.markAsDelivered(parcelId)
        parcelStorage.markAsDelivered(parcelId)
    }
}
