/*
 * Pushes each shown paywall type into the buffer that HandlePaywallShownEventsUseCase reads.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HandlePaywallShownUseCase @Inject constructor(
    private val buffer: ShownPaywallsBuffer
) {
    fun execute(paywallType: PaywallType) {
        buffer.send(paywallType)
    }
}
