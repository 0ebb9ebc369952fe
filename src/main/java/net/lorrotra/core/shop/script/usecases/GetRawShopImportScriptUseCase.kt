package net.lorrotra.core.shop.script.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.internal.ErrorHandlingUtil

// Channel-based one-way deduplicator concurrent requests for the same script.
// Users of the request method may be many, but only one will actually load the script.
// Other users will receive the result of the request when it's done.
@Singleton
internal class GetRawShopImportScriptUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val errorHandlingUtil: ErrorHandlingUtil
) {

    private val urlsScripts: MutableMap<String, String> = mutableMapOf()

    private class Request(val parserUrl: String) {
        private val result: Channel<String> = Channel(1)

        suspend fun notifyScriptLoaded(script: String) {
            result.send(script)
            // The channel holds one element, so send returns at once even if the caller is gone;
            // closing keeps the buffered script available to the caller.
            result.close()
        }

        suspend fun receiveScript(): String {
            return result.receive()
        }
    }

    private val requests: Channel<Request> = Channel<Request>().apply {
        // TODO cancelation needed
        CoroutineScope(Dispatchers.IO).launch {
            // A single consumer handles requests one at a time, so a second request for the same
            // URL waits and then hits the cache. urlsScripts is touched only here, so it needs no
            // lock.
            consumeEach { request ->
                val result = ensureScript(request)
                request.notifyScriptLoaded(result)
            }
        }
    }

    private suspend fun ensureScript(request: Request): String {
        val parserUrl = request.parserUrl

        // Cached scripts are kept for the lifetime of the instance.
        urlsScripts[parserUrl]?.let { return it }
        val result = errorHandlingUtil.repeatedAttempts {
            networkFacade.loadScript(
                request.parserUrl
            )
        }
        urlsScripts[parserUrl] = result

        return result
    }

    suspend fun execute(parserUrl: String): String {
        val request = Request(parserUrl)

        requests.send(request)
        return request.receiveScript()
    }
}
