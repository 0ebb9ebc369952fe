/*
 * Produces the stream of ad configurations for the parcel details screen. The strategy from
 * GetAdConfigsUseCase picks an expected config. For GoogleAdOrSmarty, that choice also depends on
 * the Smarty Sale installed flag and on the day-start date and impression count kept in
 * SmartyBannerParamsRepository. Each distinct expected config is converted to an actual one, and
 * the stream begins with No. Every emitted Smarty increments the stored count, which the daily
 * limit check reads on later evaluations.
 */
package net.lorrotra.core.configs.ad

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import net.lorrotra.core.AppMeta
import net.lorrotra.core.configs.ad.ParcelDetailsAdStrategy.GoogleAdOrSmarty
import net.lorrotra.core.smarty.sale.SmartySaleAppInstalledFlagStorage
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Minutes

@Singleton
class GetParcelDetailsAdConfigUseCase @Inject constructor(
    private val getAdConfigs: GetAdConfigsUseCase,
    private val appMeta: AppMeta,
    private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase,
    private val smartySaleAppInstalledFlagStorage: SmartySaleAppInstalledFlagStorage,
    private val smartyBannerParamsRepository: SmartyBannerParamsRepository
) {
    /**
     * distinctUntilChanged keeps an unchanged expected config from restarting its conversion, and
     * transformLatest cancels the running conversion when a different config arrives.
     */
    fun execute(): Flow<ParcelDetailsAdConfig> = desiredAdConfig().distinctUntilChanged()
        .transformLatest {
            emitAll(
                convertExpectedAdConfigToActual.execute(
                    ConvertExpectedAdConfigToActualUseCase.Params(it, it.type, ParcelDetailsAdConfig.No)
                )
            )
        }
        .onStart { emit(ParcelDetailsAdConfig.No) }
        .onEach { if (it == ParcelDetailsAdConfig.Smarty) smartyBannerParamsRepository.incrementNumberOfImpressions() }

    private fun desiredAdConfig(): Flow<ParcelDetailsAdConfig> =
        getAdConfigs.execute().transformLatest {
            // A new config from getAdConfigs cancels the previous strategy's flow, for example the
            // installed-flag flow.
            emitAll(adConfig(it.parcelDetailsAdStrategy))
        }

    private fun adConfig(strategy: ParcelDetailsAdStrategy): Flow<ParcelDetailsAdConfig> {
        return when (strategy) {
            is ParcelDetailsAdStrategy.NoAds -> flowOf(ParcelDetailsAdConfig.No)

            is ParcelDetailsAdStrategy.GoogleAdOnly -> flowOf(ParcelDetailsAdConfig.GoogleAd)

            is GoogleAdOrSmarty -> smartySaleAppInstalledFlagStorage
                .isSmartySaleAppInstalled().map { installed ->
                    if (installed)
                        ParcelDetailsAdConfig.GoogleAd //do not show Smarty banner if has Smarty Sale app
                    else
                        defineModeByLimitation(strategy.smartyLimitations)
                }
            is ParcelDetailsAdStrategy.CustomAd -> flowOf(ParcelDetailsAdConfig.CustomAd(strategy.ids))
        }
    }

    private suspend fun defineModeByLimitation(limitation: GoogleAdOrSmarty.SmartyLimitations): ParcelDetailsAdConfig {
        return when (limitation) {
            is GoogleAdOrSmarty.SmartyLimitations.No -> ParcelDetailsAdConfig.Smarty

            is GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes ->
                modeByDaysAndTimesLimitation(limitation)
        }
    }

    /**
     * If today it's SmartyDay - show SMARTY or AD depending on showings count,
     * else try to start SmartyDay again,
     * If starting of SmartyDay is postponed - show Ad
     * */
    private suspend fun modeByDaysAndTimesLimitation(
        limitation: GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes
    ): ParcelDetailsAdConfig {
        // For example, with a day started today, showingsPerDayCount 3 and 3 stored impressions,
        // the result is GoogleAd; with 2 impressions it is Smarty.
        return if (isTodaySmartyDay()) {
            adIfLimitReachedOrSmarty(limitation)
        } else {
            if (tryToStartSmartyDay(limitation.adOnlyDaysCount)) ParcelDetailsAdConfig.Smarty
            else ParcelDetailsAdConfig.GoogleAd
        }
    }

    private suspend fun isTodaySmartyDay(): Boolean {
        val delta = smartyBannerParamsRepository.lastImpressionDate()?.daysAfter()
        // A missing date means no Smarty day has started. A negative delta, from a date later than
        // now, also fails the check.
        return delta != null && delta == 0
    }

    private fun DateTime.daysAfter(): Int {
        val now = DateTime.now()
        // in debug builds minutes stand in for days
        val delta = if (appMeta.debug) Minutes.minutesBetween(this, now).minutes else Days.daysBetween(this, now).days
        appMeta.e { "daysAfter(), delta: $delta" }
        return delta
    }

    private suspend fun adIfLimitReachedOrSmarty(
        limitation: GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes
    ): ParcelDetailsAdConfig {
        return if (isSmartyShowingsLimitReached(limitation.showingsPerDayCount)) {
            ParcelDetailsAdConfig.GoogleAd
        } else {
            ParcelDetailsAdConfig.Smarty
        }
    }

    private suspend fun isSmartyShowingsLimitReached(showingsPerDayCount: Int): Boolean =
        smartyBannerParamsRepository.numberOfImpressions() >= showingsPerDayCount

    private suspend fun tryToStartSmartyDay(adOnlyDaysCount: Int): Boolean {
        if (!isSmartyDayStartingAvailable(adOnlyDaysCount))
            return false
        // The date is written only here. This makes isTodaySmartyDay true on the next evaluation,
        // while the reset count restarts the daily limit.
        smartyBannerParamsRepository.setLastImpressionDate(DateTime.now())
        smartyBannerParamsRepository.setNumberOfImpressions(0)
        return true
    }

    private suspend fun isSmartyDayStartingAvailable(adOnlyDaysCount: Int): Boolean {
        val daysAfter = smartyBannerParamsRepository.lastImpressionDate()?.daysAfter()
        // For example, with adOnlyDaysCount 2, a start 3 days ago allows a new day, since 3 > 2,
        // but a start 2 days ago gives GoogleAd. Because of abs, a date more than that many units
        // in the future also allows a new day.
        return daysAfter == null || abs(daysAfter) > adOnlyDaysCount
    }
}
