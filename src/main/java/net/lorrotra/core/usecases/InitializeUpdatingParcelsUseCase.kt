/*
 * Drains parcel-update requests one at a time in arrival order, groups each one, marks its
 * requested ids as updating and forwards the grouped batch to the update buffer.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.consumeEach

import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry
import net.lorrotra.core.parcel.udates.ParcelsToUpdateBuffer
import net.lorrotra.core.parcel.udates.RequestsToUpdateParcelsBuffer
import net.lorrotra.core.parcel.udates.usecases.GroupParcelsToUpdateUseCase

@Singleton
class InitializeUpdatingParcelsUseCase @Inject constructor(
    private val requestsToUpdateParcelsBuffer: RequestsToUpdateParcelsBuffer,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
    private val parcelUpdatesBuffer: ParcelsToUpdateBuffer,
    private val groupParcelsToUpdate: GroupParcelsToUpdateUseCase
) {
    suspend fun execute() {
        // Suspends until the request channel closes, so execute returns only then; consumeEach
        // also cancels the channel if this loop throws.
        requestsToUpdateParcelsBuffer.requests().consumeEach { parcelsToUpdate ->
            val groupedParcels = groupParcelsToUpdate.execute(parcelsToUpdate)
            // Ids are registered before the send, so they are already marked as updating once the
            // batch is in the buffer.
            idsOfUpdatingParcelsRegistry += groupedParcels.requestedParcelIds
            parcelUpdatesBuffer.send(groupedParcels)
        }
    }
}
