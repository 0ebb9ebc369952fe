/*
 * Turns the possibility check into a concrete config. The caller supplies both the expected config
 * and its no-ad counterpart, and each check result picks one of them.
 */
package net.lorrotra.core.configs.ad

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ConvertExpectedAdConfigToActualUseCase @Inject constructor(
    private val checkPossibilityToUseAdConfig: CheckPossibilityToUseAdConfigUseCase,
) {
    data class Params<AC>(
        val expectedAdConfig: AC,
        val typeOfExpectedAdConfig: AdConfigType,
        val noAdConfig: AC,
    )

    /**
     * Output follows the check result by result, so Possible then ShouldSwitchToNoAd yields
     * expectedAdConfig then noAdConfig.
     */
    fun <AC> execute(params: Params<AC>): Flow<AC> = checkPossibilityToUseAdConfig
        .execute(params.typeOfExpectedAdConfig)
        .map { result ->
            when (result) {
                CheckPossibilityToUseAdConfigUseCase.Result.Possible -> params.expectedAdConfig
                CheckPossibilityToUseAdConfigUseCase.Result.ShouldSwitchToNoAd -> params.noAdConfig
            }
        }
}
