/*
 * Runs two loops side by side over one shared CourierUpdatesBuffer. The first folds the buffer's
 * marking actions into a map from parcel id to the courier that parcel waits for, and sends each
 * new map back to the buffer. The second takes each request, detects the parcel with the requested
 * courier, saves it, and then sends an unmark action. That unmark reaches the first loop as a
 * marking action and drops the parcel from the map.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.scan

import net.lorrotra.core.courier.CourierUpdatesBuffer.MarkAsWaitForNewCourier
import net.lorrotra.core.courier.CourierUpdatesBuffer.Request
import net.lorrotra.core.courier.CourierUpdatesBuffer.UnmarkAsWaitForNewCourier
import net.lorrotra.core.parcel.DetectParcelUseCase
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase

@Singleton
class InitializeCourierChangesUseCase @Inject constructor(
    private val buffer: CourierUpdatesBuffer,
    private val detectParcel: DetectParcelUseCase,
    private val saveUpdatedParcels: SaveUpdatedParcelsUseCase
) {

    /**
     * coroutineScope waits for both launched loops, so execute returns only when both end, and a
     * failure in one cancels the other.
     */
    suspend fun execute(): Unit = coroutineScope {
        launch { collectCourierStatesChanges() }
        launch { handleRequests() }
    }

    private suspend fun collectCourierStatesChanges() {
        // scan first emits the empty map, then one map per action: marking parcel 5 gives
        // {5=courier}, marking 5 again replaces the courier, and unmarking 5 gives {} again.
        buffer.markingActions().consumeAsFlow()
            .scan(mapOf<Long, Courier>()) { accm, action ->
                when (action) {
                    is MarkAsWaitForNewCourier -> accm + (action.parcelId to action.newCourier)
                    is UnmarkAsWaitForNewCourier -> accm - action.parcelId
                }
            }
            .collect { state ->
                buffer.send(state)
            }
    }

    private suspend fun handleRequests() {
        buffer.requests().consumeEach { request ->
            val parcelId = try {
                val result = detectParcel.execute(request.toDetectParcelParams())
                saveUpdatedParcels.execute(SaveUpdatedParcelsUseCase.Params.SingleParcel(result))
                result.parcelId
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A change that fails, e.g. on a network error, leaves the parcel as it was, and
                // the loop goes on with the next request.
                request.parcelId
            }
            // Sent only after the parcel is saved or the change has failed.
            buffer.send(UnmarkAsWaitForNewCourier(parcelId))
        }
    }

    private fun Request.toDetectParcelParams(): DetectParcelUseCase.Params =
        DetectParcelUseCase.Params(
            trackNumber,
            courierId
        )
}
