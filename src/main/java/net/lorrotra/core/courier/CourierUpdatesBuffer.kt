/*
 * Singleton in-memory hub that carries courier change requests and wait-for-new-courier marking
 * actions from senders to a reader, and holds the latest parcel-to-expected-courier map. Senders
 * call the send overloads; readers take the receive channels and the shared flow.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class CourierUpdatesBuffer @Inject constructor() {

    data class Request(val parcelId: ParcelId, val trackNumber: TrackNumber, val courierId: CourierId);

    sealed class MarkingAction
    data class MarkAsWaitForNewCourier(val parcelId: ParcelId, val newCourier: Courier): MarkingAction()
    data class UnmarkAsWaitForNewCourier(val parcelId: ParcelId): MarkingAction()

    /**
     * Unlimited capacity means trySend never fails for lack of space, and each element goes to one
     * receiver.
     */
    private val requests = Channel<Request>(Channel.UNLIMITED)
    private val markingActions = Channel<MarkingAction>(Channel.UNLIMITED)
    /**
     * Only the newest map is kept, and emitting a map equal to the current one is not delivered
     * again.
     */
    private val parcelIdsExpectedCouriers = MutableStateFlow(mapOf<ParcelId, Courier>())

    fun requests(): ReceiveChannel<Request> = requests
    fun markingActions(): ReceiveChannel<MarkingAction> = markingActions
    fun parcelIdsExpectedCouriers(): SharedFlow<Map<ParcelId, Courier>> = parcelIdsExpectedCouriers
    fun send(request: Request) {
        requests.trySend(request)
    }
    fun send(action: MarkingAction) {
        markingActions.trySend(action)
    }
    fun send(parcelIdsExpectedCourierIds: Map<ParcelId, Courier>) {
        parcelIdsExpectedCouriers.tryEmit(parcelIdsExpectedCourierIds)
    }
}
