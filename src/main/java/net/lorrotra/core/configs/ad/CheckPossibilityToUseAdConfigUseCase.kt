/*
 * Decides, as a live stream, whether an expected ad setup can be used. A no-ad setup is always
 * possible. Enabled setups are checked against the premium purchase status and, for native ads,
 * against the stored user consent.
 */
package net.lorrotra.core.configs.ad

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

@Singleton
class CheckPossibilityToUseAdConfigUseCase @Inject constructor(
    private val isPremiumPurchased: IsPremiumPurchasedUseCase, private val userConsentsStorage: UserConsentsStorage,
) {

    enum class Result {
        Possible, ShouldSwitchToNoAd,
    }

    /**
     * distinctUntilChanged drops repeated results, so consent emitting true twice while premium
     * stays false yields Possible only once.
     */
    fun execute(expected: AdConfigType): Flow<Result> = when (expected) {
        is AdConfigType.NoAd -> flowOf(Result.Possible)
        is AdConfigType.Enabled -> enabledToActual(expected)
    }.distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous inner flow on each new premium status. A true status
     * forces ShouldSwitchToNoAd for either type; otherwise Custom stays Possible and Native
     * follows consent.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun enabledToActual(expected: AdConfigType.Enabled): Flow<Result> =
        isPremiumPurchased.execute().flatMapLatest { shouldSwitch ->
            if (shouldSwitch) flowOf(Result.ShouldSwitchToNoAd) else when (expected) {
                AdConfigType.Custom -> flowOf(Result.Possible)
                AdConfigType.Native -> userConsentsStorage.isNativeAdAvailable().map {
                    if (it) Result.Possible else Result.ShouldSwitchToNoAd
                }
            }
        }
}
