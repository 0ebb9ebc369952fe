/*
 * Gives callers the premium-purchased flag from the shared buffer as a Flow, whose first value
 * decides parcel additions beyond the free limit.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer

@Singleton
class IsPremiumPurchasedUseCase @Inject constructor(
    private val buffer: PremiumPurchasedStatusBuffer
) {

    fun execute(): Flow<Boolean> = buffer.isPremiumPurchased()
}
