/*
 * Works out how many parcels may be updated together. Non-release builds get a fixed 5. Release
 * builds read the parcel-update section of the ad configs and use its paid or free concurrency
 * value, depending on premium status.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

import net.lorrotra.core.AppMeta
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

import kotlin.time.Duration.Companion.seconds

@Singleton
class GetMaxUpdatableParcelGroupSizeUseCase @Inject constructor(
    private val getAdConfigs: GetAdConfigsUseCase,
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
    private val appMeta: AppMeta,
) {
    suspend fun execute(): Int {
        if (!appMeta.release) return 5
        // configs is null when the first config emission does not arrive within 15 seconds, and
        // then the limit falls back to 5.
        val configs =
            withTimeoutOrNull(15.seconds) { getAdConfigs.execute().first().parcelUpdates }
        return if (configs == null) {
            5
        } else if (isPremiumPurchased.execute().first()) {
            configs.paidVersionConcurrency
        } else {
            configs.freeVersionConcurrency
        }
    }
}
