/*
 * Keeps content cached by a subclass and reloads it once the stored update time plus expiresAfter
 * has passed. ensureFresh holds a mutex while it loads, clears the old content, saves the new
 * content and records the time; the helpers run it before a block or before a flow is collected.
 */
package ua.com.selmelio.lazy.loader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime
import org.joda.time.Duration
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.get

abstract class LazyLoader2<T> {

    protected abstract val updatedAtMs: StorageValue<Long>
    protected abstract val expiresAfter: Duration

    suspend fun ensureFresh() {
        return mutex.withLock {
            if (isContentOutdated()) {
                // Loading before clearing leaves the old cache intact if loadContent throws.
                val content = loadContent()
                //clear previous content
                clearCachedContent()
                save(content)
                // The time is written last, so if save throws, the next call reloads.
                updatedAtMs.set(DateTime.now().millis)
            }
        }
    }

    private suspend fun isContentOutdated(): Boolean {
        // Example: a stored time of 1000 ms with a 60 s expiry is outdated once the current time
        // passes 61000 ms.
        return DateTime(updatedAtMs.get())
            .plus(expiresAfter)
            .isBefore(DateTime.now())
    }

    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun <R> ensureFreshAndReturn(block: suspend () -> R): R {
        ensureFresh()
        return block()
    }

    /**
     * Works on flows of any element type, and the check runs each time collection starts.
     */
    fun <T> Flow<T>.ensureFreshOnStart(): Flow<T> {
        return onStart { ensureFresh() }
    }

    protected abstract suspend fun loadContent(): T
    protected abstract suspend fun save(newContent: T)
    protected abstract suspend fun clearCachedContent()
}
