/*
 * Reads the request channel and runs one attempt to apply premium status per signal, one at a
 * time, so queued signals wait for the previous attempt. When this loop ends, consumeEach cancels
 * the shared channel.
 */
package net.lorrotra.core.purchase.handling

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.consumeEach

import net.lorrotra.core.premium.status.usecases.TryToApplyPremiumStatusUseCase

@Singleton
class InitializeHandlingNewPremiumPurchasesUseCase @Inject constructor(
    private val attemptsToApplyPremiumPurchaseBuffer: AttemptsToApplyPremiumPurchaseBuffer,
    private val tryToApplyPremiumStatus: TryToApplyPremiumStatusUseCase,
) {

    suspend fun execute() {
        attemptsToApplyPremiumPurchaseBuffer.observe()
            .consumeEach {
                tryToApplyPremiumStatus.execute()
            }
    }
}
