/*
 * Decides whether the user may add a requested number of parcels. It allows this outright while
 * the tracked count plus the request stays within the free limit, and otherwise only if premium is
 * purchased.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class CheckAbilityToAddParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val isPremiumPurchasedUseCase: IsPremiumPurchasedUseCase,
) {

    companion object {
        private const val free_parcels_limit = 15
    }

    suspend fun execute(
        desiredNumberOfNewParcels: Int,
    ): Boolean {
        if (freeLimitNotReached(desiredNumberOfNewParcels)) {
            return true
        }
        // Only the first emitted purchased flag is read, suspending until the buffer provides one.
        return isPremiumPurchasedUseCase.execute().first()
    }

    private suspend fun freeLimitNotReached(
        desiredNumberOfNewParcels: Int,
    ): Boolean {
        // The check includes the limit: 12 tracked plus 3 requested gives 15, which passes, while
        // 4 requested gives 16 and falls through to the premium check.
        return (trackedParcelsCount() + desiredNumberOfNewParcels) <= free_parcels_limit
    }

    private suspend fun trackedParcelsCount(): Int {
        return parcelStorage.trackedParcelsCount().first()
    }
}
