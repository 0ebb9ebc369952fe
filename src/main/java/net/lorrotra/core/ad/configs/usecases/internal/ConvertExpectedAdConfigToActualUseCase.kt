/*
 * Turns an expected ad config into a stream of the config to actually apply, using the caller's
 * no-ad config whenever the possibility check says to switch.
 */
package net.lorrotra.core.ad.configs.usecases.internal

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core.ad.configs.entities.AdConfigType

@Singleton
internal class ConvertExpectedAdConfigToActualUseCase @Inject constructor(
    private val checkPossibilityToUseAdConfig: CheckPossibilityToUseAdConfigUseCase,
) {
    fun <AC : Any> execute(params: Params<AC>): Flow<AC> {
        return checkPossibilityToUseAdConfig
            .execute(expected = params.typeOfExpectedAdConfig)
            .map { result ->
                when (result) {
                    CheckPossibilityToUseAdConfigUseCase.Result.Possible -> params.expectedAdConfig
                    CheckPossibilityToUseAdConfigUseCase.Result.ShouldSwitchToNoAd -> params.noAdConfig
                }
            }
    }

    /**
     * Both configs share type AC, so the result flow has one element type. Only
     * typeOfExpectedAdConfig drives the check, so it has to match expectedAdConfig.
     */
    data class Params<AC : Any>(
        val expectedAdConfig: AC,
        val typeOfExpectedAdConfig: AdConfigType,
        val noAdConfig: AC,
    )
}
