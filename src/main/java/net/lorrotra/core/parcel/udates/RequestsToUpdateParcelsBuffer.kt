/*
 * Queues parcel update requests in an unbounded channel. Producers fill it through send, and a
 * consumer drains it through requests.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

@Singleton
class RequestsToUpdateParcelsBuffer @Inject constructor() {

    private val requests = Channel<RequestToUpdateParcels>(Channel.UNLIMITED)

    fun send(request: RequestToUpdateParcels) {
        // Because the buffer is unlimited, trySend does not suspend, and its result is ignored.
        requests.trySend(request)
    }

    fun requests(): ReceiveChannel<RequestToUpdateParcels> = requests
}
