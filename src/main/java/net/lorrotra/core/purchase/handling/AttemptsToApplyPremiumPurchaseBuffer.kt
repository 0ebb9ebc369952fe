/*
 * Queues requests to apply premium status in an unlimited channel, so send never suspends; observe
 * returns that same channel to its consumer.
 */
package net.lorrotra.core.purchase.handling

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel

@Singleton
class AttemptsToApplyPremiumPurchaseBuffer @Inject constructor() {

    private val requests = Channel<Signal>(Channel.UNLIMITED)

    fun send() {
        requests.trySend(Signal)
    }

    fun observe() = requests

    data object Signal
}
