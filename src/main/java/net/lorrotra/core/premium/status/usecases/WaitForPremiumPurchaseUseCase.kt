package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@Singleton
class WaitForPremiumPurchaseUseCase @Inject constructor(
    private val isPremiumPurchased: IsPremiumPurchasedUseCase
) {
    /**
     * Waits for premium purchase to be confirmed as active
     * or throws exception.
     */
    suspend fun execute() {
        // Suspends until a true value arrives, skipping false and null; a flow that completes
        // first makes first() throw.
        isPremiumPurchased.execute()
            .filter { purchased -> purchased == true }
            .first()
    }
}
