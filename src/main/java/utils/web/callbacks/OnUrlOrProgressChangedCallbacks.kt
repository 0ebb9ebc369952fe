/*
 * Delivers URL-and-progress updates to listeners from a coroutine in the lifecycle owner's scope.
 * notifyProgressChanged pushes each update into a channel without suspending. The collector
 * started at construction skips repeats and broadcasts the rest to every listener in the
 * collection. After the scope is cancelled, nothing is delivered.
 */
package utils.web.callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class OnUrlOrProgressChangedCallbacks(lifecycleOwner: LifecycleOwner) {

    private val collection = CallbacksCollection<OnUrlOrProgressChanged>()
    /**
     * With the default capacity and DROP_OLDEST, the channel holds one pending update, so a burst
     * keeps only the latest and trySend never fails.
     */
    private val channel = Channel<UrlAndProgress>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Initialize the Flow and collect the data
    init {
        lifecycleOwner
            .lifecycleScope
            .launch {
                // Data-class equality makes consecutive equal pairs collapse: (u, 50), (u, 50),
                // (u, 80) reaches listeners as 50, then 80.
                channel
                    .consumeAsFlow()
                    .distinctUntilChanged()
                    .collect { urlText ->
                        collection.broadcast {
                            onProgressChanged(urlText.url, urlText.progress)
                        }
                    }
            }
    }

    fun add(callback: OnUrlOrProgressChanged) {
        collection.add(callback)
    }

    fun remove(callback: OnUrlOrProgressChanged) {
        collection.remove(callback)
    }

    fun notifyProgressChanged(url: String, progress: Int) {
        // trySend() doesn't cause suspension
        channel.trySend(UrlAndProgress(url = url, progress = progress))
    }

    private data class UrlAndProgress(val url: String, val progress: Int)
}
