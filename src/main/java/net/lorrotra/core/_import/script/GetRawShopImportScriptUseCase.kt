package net.lorrotra.core._import.script

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class GetRawShopImportScriptUseCase @Inject constructor(
	private val networkFacade: NetworkFacade,
) {
	/**
	 * Only the single consumer coroutine reads or writes this map, so a plain map needs no
	 * locking.
	 */
	private val urlsScripts = mutableMapOf<String, String>()

	private val requests = Channel<Request>()
	
	init {
		// Requests are handled one at a time, so each script URL is loaded only once and cached.
		CoroutineScope(Dispatchers.IO).launch {
			requests.consumeEach { request ->
				val script = request.ensureScript()
				request.notifyScriptLoaded(script)
			}
		}
	}

	private suspend fun Request.ensureScript(): String = urlsScripts.getOrPut(parserUrl) {
		networkFacade.loadScript(parserUrl)
	}

	suspend fun execute(parserUrl: String): String {
		val request = Request(parserUrl)
		requests.send(request)
		return request.receiveScript()
	}

	private class Request(val parserUrl: String) {
		private val result = Channel<String>()

		suspend fun notifyScriptLoaded(script: String) {
			// The channel is unbuffered, so this send holds the shared worker until the caller
			// receives; the next request waits for that hand-off.
			result.send(script)
			result.cancel()
		}

		suspend fun receiveScript(): String = result.receive()
	}
}
