/*
 * Picks which ad config to use when the app opens and keeps re-deciding it as a stream.
 * desiredConfig combines five input flows (ad configs, opening count, Smarty sale popup
 * impressions, the Smarty sale installed flag and paywall params) into one expected config. The
 * Smarty sale check runs first, and the paywall-at-open config second. Repeated equal results are
 * dropped. execute then switches each new expected config to the conversion use case's flow and
 * cancels the conversion for the previous one.
 */
package net.lorrotra.core.configs.ad

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

import net.lorrotra.core.LocaleStorage
import net.lorrotra.core.SafeDateTimeParser
import net.lorrotra.core.app.open.AppOpenEventsCounter
import net.lorrotra.core.paywall.PaywallParams
import net.lorrotra.core.paywall.PaywallParamsStorage
import net.lorrotra.core.smarty.sale.SmartySaleAppInstalledFlagStorage
import net.lorrotra.core.smarty.sale.SmartySalePopupImpressionsCounter

import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
internal class GetAppOpenAdConfigUseCase @Inject constructor(
    private val getAdConfigs: GetAdConfigsUseCase,
    private val paywallParamsStorage: PaywallParamsStorage,
    private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase,
    private val safeDateTimeParser: SafeDateTimeParser,
    private val localeStorage: LocaleStorage,
    private val appOpenEventsCounter: AppOpenEventsCounter,
    private val smartySaleAppInstalledFlagStorage: SmartySaleAppInstalledFlagStorage,
    private val smartySalePopupImpressionsCounter: SmartySalePopupImpressionsCounter,
) {
    fun execute(): Flow<AppOpenAdConfig> {
        // flatMapLatest means only the newest expected config is converted, so a stale conversion
        // can never emit after its input has changed.
        return desiredConfig().flatMapLatest { toActualConfig(it) }
    }

    /**
     * The locale is read inside the lambda rather than combined as a flow, so a locale change
     * alone triggers no new emission; it is only seen when one of the five flows emits.
     */
    private fun desiredConfig(): Flow<AppOpenAdConfig> {
        return combine(
            getAdConfigs.execute(),
            appOpenEventsCounter.numberOfOpenings(),
            smartySalePopupImpressionsCounter.number(),
            smartySaleAppInstalledFlagStorage.isSmartySaleAppInstalled(),
            paywallParamsStorage.params.observe()
        ) { configs, numberOfOpenings, smartySalePopupImpressions, smartySaleAppInstalled, params ->
            if (
                configs.smartySalePopupOnAppOpen &&
                numberOfOpenings > 0 &&
                smartyPopupLocales.contains(localeStorage.locale()) &&
                smartySalePopupImpressions == 0 &&
                !smartySaleAppInstalled
            ) {
                // Smarty sale wins over any paywall setting, but only with a nonzero opening
                // count, zero past impressions, the app not installed and a listed locale.
                return@combine AppOpenAdConfig.SmartySale
            }

            when (val paywallAtAppOpenConfig = configs.paywallAtAppOpenConfig) {
                is PaywallAtAppOpenConfig.Disabled -> AppOpenAdConfig.No
                is PaywallAtAppOpenConfig.Enabled -> {
                    modeForPaywallEnabledConfig(params, paywallAtAppOpenConfig)
                }
            }
        }
            .distinctUntilChanged()
    }

    private fun modeForPaywallEnabledConfig(
        params: PaywallParams,
        config: PaywallAtAppOpenConfig.Enabled
    ): AppOpenAdConfig {
        // Example: maxOpeningsCount 3, shown twice, last shown 5 hours ago, minTimeGap 4 hours
        // gives Paywall. Shown 3 times, or only 3 hours ago, falls through to AdMob.
        if (params.appStartPaywallShownTimes < config.maxOpeningsCount &&
            isItTime(params.appStartPaywallShownAtIso, config.minTimeGap)
        ) {
            return AppOpenAdConfig.Paywall
        }
        return AppOpenAdConfig.AdMob
    }

    private fun isItTime(shownAtIso: String?, minTimeGap: Duration): Boolean {
        val shown = safeDateTimeParser.tryToParseNullableDateTime(shownAtIso)
        // A null parse result counts as due. isLongerThan is strict, so a gap exactly equal to
        // minTimeGap is not yet enough.
        return (shown == null) || Duration(shown, DateTime.now()).isLongerThan(minTimeGap)
    }

    internal fun toActualConfig(config: AppOpenAdConfig): Flow<AppOpenAdConfig> {
        // No is passed as noAdConfig for this conversion.
        return convertExpectedAdConfigToActual.execute(
            ConvertExpectedAdConfigToActualUseCase.Params(
                expectedAdConfig = config,
                typeOfExpectedAdConfig = config.type,
                noAdConfig = AppOpenAdConfig.No,
            )
        )
    }

    companion object {
        /**
         * Matching is exact string equality with localeStorage.locale(), so "es-mx" or "es" would
         * not match.
         */
        private val smartyPopupLocales = listOf("es-MX", "es-BR")
    }
}
