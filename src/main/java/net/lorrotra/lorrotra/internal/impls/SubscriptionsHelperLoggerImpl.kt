/*
 * Log messages are queued in a small channel and written by one coroutine, run on IO in the
 * process lifecycle scope, into a repository that is trimmed from its front.
 */
package net.lorrotra.lorrotra.internal.impls

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorrotra.core.SubscriptionHelperLogsRepository
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper

@Singleton
class SubscriptionsHelperLoggerImpl @Inject constructor(
    private val subscriptionLogsRepository: SubscriptionHelperLogsRepository
) : SubscriptionsHelper.Logger {

    /**
     * Holds at most MaxLines pending messages; when full, the oldest is dropped, so trySend does
     * not wait.
     */
    private val channel = Channel<String>(
        capacity = MaxLines,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A single consumer handles messages in order, so one message's append, read and
                // trim never interleave with another's.
                channel.consumeEach {
                    handleMessage(it)
                }
            }
        }
    }

    private suspend fun handleMessage(message: String) {
        subscriptionLogsRepository.append("\n$message")
        val currentText = subscriptionLogsRepository.get()
        val lines = currentText.count {
            it == '\n'
        }
        // Each append adds one newline; trimming removes text through the first newline, dropping
        // one leading line per call.
        if (lines > MaxLines) {
            subscriptionLogsRepository.clear()
            subscriptionLogsRepository.append(currentText.substringAfter('\n'))
        }
    }

    override fun log(message: String) {
        channel.trySend(message)
    }


    private companion object {
        const val MaxLines = 5
    }
}
