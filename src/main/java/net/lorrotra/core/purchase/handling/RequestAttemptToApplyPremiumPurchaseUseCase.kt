/*
 * Queues one request to apply premium status and returns at once; the handling loop runs it later.
 */
package net.lorrotra.core.purchase.handling

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RequestAttemptToApplyPremiumPurchaseUseCase @Inject constructor(
    private val buffer: AttemptsToApplyPremiumPurchaseBuffer
) {

    fun execute() {
        buffer.send()
    }
}
