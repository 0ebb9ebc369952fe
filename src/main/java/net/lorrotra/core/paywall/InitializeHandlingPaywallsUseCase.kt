/*
 * Folds every paywall loading result sent through the buffer's channel into a map keyed by paywall
 * type, and publishes each updated map back to the buffer.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.scan
import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import ua.com.selmelio.paywall.PaywallLoadingResult

@Singleton
class InitializeHandlingPaywallsUseCase @Inject constructor(
    private val buffer: PaywallBuffer
) {

    /**
     * Suspends while the channel stays open; scan emits the empty map first, so setPaywalls
     * receives an empty map before any result, and consumeAsFlow allows only one collection.
     */
    suspend fun execute() {
        // Accumulates the latest loading result per paywall type.
        buffer.results().consumeAsFlow()
            .scan(emptyMap<PaywallType, PaywallLoadingResult>()) { map, result -> map + (result.type to result.result) }
            .collect(buffer::setPaywalls)
    }

}
