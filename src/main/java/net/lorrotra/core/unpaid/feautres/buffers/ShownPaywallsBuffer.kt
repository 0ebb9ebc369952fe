/*
 * Passes shown-paywall events from any sender to a consumer through one channel, shared because
 * the class is a singleton.
 */
package net.lorrotra.core.unpaid.feautres.buffers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import net.lorrotra.core.unpaid.feautres.entities.PaywallType

@Singleton
class ShownPaywallsBuffer @Inject constructor() {
    /**
     * Integer.MAX_VALUE equals Channel.UNLIMITED, so trySend does not fail for lack of buffer
     * space.
     */
    private val channel = Channel<PaywallType>(capacity = Integer.MAX_VALUE)

    fun send(
        type: PaywallType,
    ) {
        channel.trySend(type)
    }

    fun observe(): ReceiveChannel<PaywallType> = channel
}
