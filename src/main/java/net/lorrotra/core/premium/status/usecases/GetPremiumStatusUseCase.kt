/*
 * Exposes the premium status held by the shared buffer as a StateFlow, so callers can read the
 * latest value and observe later changes.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import net.lorrotra.core.premium.status.entities.PremiumStatus
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer

@Singleton
class GetPremiumStatusUseCase @Inject constructor(
    private val buffer: PremiumPurchasedStatusBuffer,
) {
    fun execute(): StateFlow<PremiumStatus> = buffer.premiumStatus()
}
