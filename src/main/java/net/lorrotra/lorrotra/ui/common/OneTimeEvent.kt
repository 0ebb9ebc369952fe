package net.lorrotra.lorrotra.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class OneTimeEvent<T : Any>(
    scope: CoroutineScope
) {
    private val input = Channel<T>(1)

    private val output = Channel<T>(1)

    /**
     * Forwards exactly one event from input to output; output is never closed, so a second
     * receive() suspends forever.
     */
    init {
        scope.launch {
            val event = input.receive()
            output.send(event)
        }
    }

    // Only the first event is delivered: the input channel is closed right after it.
    fun trySend(event: T): Boolean {
        input.trySend(event)
        // True only for the first call, since close() on an already closed channel returns false.
        return input.close()
    }

    suspend fun receive(): T = output.receive()
}
