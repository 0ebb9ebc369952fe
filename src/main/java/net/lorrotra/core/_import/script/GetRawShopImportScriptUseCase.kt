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
				try {
					val script = request.ensureScript()
					request.notifyScriptLoaded(script)
				} catch (e: Exception) {
					request.notifyScriptFailed(e)
				}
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
		private val result = Channel<String>(1)

		suspend fun notifyScriptLoaded(script: String) {
			// The channel holds one value, so this send does not wait for the caller to receive
			// and the shared worker moves straight on to the next request.
			result.send(script)
			result.close()
		}

		fun notifyScriptFailed(error: Throwable) {
			result.close(error)
		}

		suspend fun receiveScript(): String = result.receive()
	}
}
