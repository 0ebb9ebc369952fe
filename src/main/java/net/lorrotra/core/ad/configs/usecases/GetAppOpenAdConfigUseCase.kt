/*
 * Picks the ad to show at app open and streams it. Preloaded remote configs and stored paywall
 * params are combined into a desired mode: No when the paywall config is disabled, otherwise
 * Paywall or AdMob. Each desired mode is then passed to the converter, with No as the fallback,
 * and the converter's flow is relayed until a newer desired mode arrives.
 */
package net.lorrotra.core.ad.configs.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

import net.lorrotra.core.ad.configs.entities.AppOpenAdConfig
import net.lorrotra.core.ad.configs.usecases.internal.ConvertExpectedAdConfigToActualUseCase
import net.lorrotra.core.entities.PaywallAtAppOpenConfig
import net.lorrotra.core.gateways.ConfigsPreloader
import net.lorrotra.core.internal.SafeDateTimeParser
import net.lorrotra.core.unpaid.feautres.entities.PaywallParams
import net.lorrotra.core.unpaid.feautres.storages.PaywallParamsStorage

import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
class GetAppOpenAdConfigUseCase @Inject constructor(
    private val configsPreloader: ConfigsPreloader,
    private val paywallParamsStorage: PaywallParamsStorage,
    private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase,
    private val safeDateTimeParser: SafeDateTimeParser,
) {

    /**
     * transformLatest cancels the previous converter flow whenever the config or params change, so
     * only the newest desired mode's actual config is emitted.
     */
    fun execute(): Flow<AppOpenAdConfig> {
        return desiredConfig()
            .transformLatest { config ->
                emitAll(
                    convertExpectedAdConfigToActual.execute(
                        params = ConvertExpectedAdConfigToActualUseCase.Params(
                            expectedConfig = config,
                            expectedConfigType = config.type,
                            noConfig = AppOpenAdConfig.No,
                        )
                    )
                )
            }
    }

    /**
     * combine emits only after both sources have emitted at least once, and then again on every
     * change of either one.
     */
    private fun desiredConfig() = configsPreloader
        .observe()
        .asFlow()
        .map { it.paywallAtAppOpenConfig }
        .combine(paywallParamsStorage.params.observe()) { config, params ->
            when (config) {
                is PaywallAtAppOpenConfig.Disabled -> {
                    AppOpenAdConfig.No
                }
                is PaywallAtAppOpenConfig.Enabled -> {
                    modeForPaywallEnabledConfig(
                        params = params,
                        config = config,
                    )
                }
            }
        }

    /**
     * Paywall needs both fewer prior shows than maxOpeningsCount and enough elapsed time; for
     * example, with a max of 3 and 3 shows the result is AdMob regardless of time.
     */
    private fun modeForPaywallEnabledConfig(
        params: PaywallParams,
        config: PaywallAtAppOpenConfig.Enabled,
    ) = when {
        (
            (params.appStartPaywallShownTimes < config.maxOpeningsCount) &&
                isItTime(shownAtIso = params.appStartPaywallShownAtIso, minTimeGap = config.minTimeGap)
            ) -> AppOpenAdConfig.Paywall

        else -> AppOpenAdConfig.AdMob
    }

    private fun isItTime(
        shownAtIso: String?,
        minTimeGap: Duration,
    ): Boolean {
        // When the parser yields null, the paywall is treated as never shown and the gap as met.
        val shownAt = safeDateTimeParser.tryToParseNullableDateTime(shownAtIso)
            ?: return true

        // The gap must be strictly longer, so an elapsed time exactly equal to minTimeGap returns
        // false.
        if (Duration(shownAt, DateTime.now()).isLongerThan(minTimeGap)) return true
        return false
    }
}
