/*
 * Reports a shown paywall by putting its type into the shared buffer without suspending, so it can
 * be called from non-coroutine code.
 */
package net.lorrotra.core.unpaid.feautres.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.unpaid.feautres.buffers.ShownPaywallsBuffer
import net.lorrotra.core.unpaid.feautres.entities.PaywallType

@Singleton
class HandlePaywallShownUseCase @Inject constructor(
    private val buffer: ShownPaywallsBuffer,
) {
    fun execute(paywallType: PaywallType) {
        buffer.send(paywallType)
    }
}
