/*
 * Reports, as a live stream, whether an expected ad configuration can be used or should fall back
 * to no ads. Premium status is checked first and overrides the rest. Native ads then follow the
 * stored consent flag, while NoAd and Custom need no consent.
 */
package net.lorrotra.core.ad.configs.usecases.internal

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import net.lorrotra.core.ad.configs.entities.AdConfigType
import net.lorrotra.core.ad.configs.storages.UserConsentsStorage
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

@Singleton
internal class CheckPossibilityToUseAdConfigUseCase @Inject constructor(
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
    private val userConsentsStorage: UserConsentsStorage,
) {
    /**
     * NoAd emits a single Possible. Consecutive equal results are dropped, so upstream flows
     * re-emitting the same value cause no new emission.
     */
    fun execute(expected: AdConfigType): Flow<Result> {
        return when (expected) {
            is AdConfigType.NoAd -> flowOf(Result.Possible)
            is AdConfigType.Enabled -> enabledToActual(expected)
        }
            .distinctUntilChanged()
    }

    /**
     * transformLatest cancels the running consent collection whenever premium status emits again,
     * so buying premium while consent is observed switches to no ads at once.
     */
    private fun enabledToActual(expected: AdConfigType.Enabled) =
        isPremiumPurchased.execute()
            .transformLatest { shouldSwitch ->
                if (shouldSwitch) {
                    return@transformLatest emit(Result.ShouldSwitchToNoAd)
                }

                when (expected) {
                    AdConfigType.Custom -> {
                        emit(Result.Possible)
                    }

                    AdConfigType.Native -> {
                        // This stays subscribed to the consent flag, so revoking it later turns
                        // Possible into ShouldSwitchToNoAd.
                        userConsentsStorage.isNativeAdAvailable
                            .map { adAvailable ->
                                if (adAvailable) {
                                    Result.Possible
                                } else {
                                    Result.ShouldSwitchToNoAd
                                }
                            }
                            .let { flow -> emitAll(flow) }
                    }
                }
            }


    internal enum class Result {
        Possible, ShouldSwitchToNoAd
    }
}
