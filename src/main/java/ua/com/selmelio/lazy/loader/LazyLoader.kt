/*
 * Makes callers wait until possibly stale content has been refreshed before running their own
 * work. Each caller sends a request into a channel, and one coroutine started at construction
 * takes the requests one at a time. For each request it asks the inspector whether the content is
 * outdated, runs the updater if so, and then releases the caller. Since only that loop updates,
 * concurrent callers never trigger overlapping updates, and a caller that arrives just after a
 * refresh skips the update.
 */
package ua.com.selmelio.lazy.loader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class LazyLoader(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val contentUpdater: ContentUpdater,
    private val expirationInspector: ExpirationInspector,
    private val log: (() -> String) -> Unit = {}
) {
    // Unbuffered: requests are handled one at a time by the loop launched in init.
    private val requests = Channel<EnsureContentIsActualRequest>()

    init {
        CoroutineScope(dispatcher).launch {
            requests.consume {
                for (request in this) {
                    try {
                        updateContentIfOutdated()
                    } catch (e: Exception) {
                        // This calls log directly, so failures are reported even when
                        // LOGGING_ENABLED is false.
                        log { "update failed: $e" }
                    } finally {
                        // Done in finally so the waiting caller is released even when the check or
                        // update throws; otherwise it would stay suspended.
                        request.notifyContentFresh()
                    }
                }
            }
            logIfEnabled { "cancelled ! ! !" }
        }
    }

    private suspend fun updateContentIfOutdated() {
        logIfEnabled { "updateContentIfOutdated()" }

        if (expirationInspector.isContentOutdated()) {
            logIfEnabled { "updating . . ." }
            contentUpdater.updateContent()
            expirationInspector.notifyContentUpdated()
        }

        logIfEnabled { "content fresh" }
    }

    suspend fun <T> ensureContentIsUpToDate(block: suspend () -> T): T {
        logIfEnabled { "ensureContentActual()" }
        EnsureContentIsActualRequest().also { request ->
            requests.send(request)
            request.waitForContentFresh()
        }
        logIfEnabled { "block()" }
        // The block runs in the caller's coroutine after release, so it can overlap an update
        // started for a later request.
        return block()
    }

    suspend fun ensureContentIsUpToDate() {
        ensureContentIsUpToDate {}
    }

    fun <T> ensureContentIsUpToDateOnStart(buildFlow: () -> Flow<T>): Flow<T> {
        // The check repeats on every collection of the flow, before its first element is emitted.
        return buildFlow().onStart {
            ensureContentIsUpToDate()
        }
    }

    private inner class EnsureContentIsActualRequest {

        private val contentFresh = Channel<Unit>()

        suspend fun waitForContentFresh() {
            // Nothing is ever sent on this channel, so this returns only once notifyContentFresh
            // cancels it.
            contentFresh.receiveCatching()
        }

        fun notifyContentFresh() {
            contentFresh.cancel()
        }
    }

    private fun logIfEnabled(makeMessage: () -> String) {
        // The message lambda is passed on unevaluated, so while LOGGING_ENABLED is false it is
        // never built.
        if (LOGGING_ENABLED)
            log(makeMessage)
    }

    interface ExpirationInspector {
        fun isContentOutdated(): Boolean

        fun notifyContentUpdated()
    }

    interface ContentUpdater {
        suspend fun updateContent()
    }

    companion object {
        const val LOGGING_ENABLED = false
    }
}
