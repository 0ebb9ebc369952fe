/*
 * Queues shown paywall types in an unbounded channel until a consumer takes them. As with any
 * channel, each queued type reaches only one receiver.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class ShownPaywallsBuffer @Inject constructor() {

    private val channel = Channel<PaywallType>(Channel.UNLIMITED)

    fun send(type: PaywallType) {
        // With unlimited capacity trySend never waits for space, so send returns without
        // suspending.
        channel.trySend(type)
    }

    fun observe(): ReceiveChannel<PaywallType> = channel
}
