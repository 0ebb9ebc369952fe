/*
 * Runs the loop that turns each queued request to update parcels into a prepared update. For each
 * request from the requests buffer, it collects the update and queues the requested ids as
 * updating. It then hands the update to the buffer that splits it between web view and server
 * consumers. The call suspends while the requests channel stays open.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.consumeEach
import net.lorrotra.core.AppMeta
import net.lorrotra.core.parcel.udates.usecases.CollectParcelsToUpdateUseCase

@Singleton
class InitializeUpdatingParcelsUseCase @Inject constructor(
    private val appMeta: AppMeta,
    private val requestsToUpdateParcelsBuffer: RequestsToUpdateParcelsBuffer,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
    private val parcelUpdatesBuffer: ParcelsToUpdateBuffer,
    private val collectParcelsToUpdate: CollectParcelsToUpdateUseCase,
) {

    suspend fun execute() =
        requestsToUpdateParcelsBuffer.requests().consumeEach { parcels ->
            appMeta.e { "New Request to update parcels: $parcels" }
            // A request that fails, e.g. on a network error loading a shop's script, is dropped,
            // and the loop goes on with the next one.
            val update = try {
                collectParcelsToUpdate.execute(parcels)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the coroutine ends the loop instead of
                // being logged as a failed request.
                throw e
            } catch (e: Exception) {
                appMeta.e { "Request to update parcels failed: $e" }
                return@consumeEach
            }
            // The ids are queued as updating before the update is handed on.
            idsOfUpdatingParcelsRegistry += update.requestedParcelIds
            parcelUpdatesBuffer.send(update)
        }
}
