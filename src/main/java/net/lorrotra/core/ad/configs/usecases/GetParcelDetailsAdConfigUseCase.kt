/*
 * Chooses which ad the parcel details screen should show and emits a new choice whenever the
 * preloaded configs or the Smarty install state change. The config's ParcelDetailsAdStrategy
 * selects a fixed mode, or for GoogleAdOrSmarty the install state and the stored day and showing
 * limits. Changed modes are counted in LocalStorage when they are Smarty, then handed to
 * ConvertExpectedAdConfigToActualUseCase together with ParcelDetailsAdConfig.No. LocalStorage
 * holds the shared state across calls: the current Smarty day and the showings count, both read
 * and written here.
 */
package net.lorrotra.core.ad.configs.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.absoluteValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import net.lorrotra.core.AppMeta
import net.lorrotra.core.ad.configs.entities.ParcelDetailsAdConfig
import net.lorrotra.core.ad.configs.usecases.internal.ConvertExpectedAdConfigToActualUseCase
import net.lorrotra.core.entities.ParcelDetailsAdStrategy
import net.lorrotra.core.gateways.ConfigsPreloader
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.SmartyInstallUpdates
import net.lorrotra.core.gateways.smartyBannerDay

import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.Minutes

@Singleton
internal class GetParcelDetailsAdConfigUseCase @Inject constructor(
    private val preloader: ConfigsPreloader,
    private val localStorage: LocalStorage,
    private val appMeta: AppMeta,
    private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase
) {

    fun execute(smartyInstallUpdates: SmartyInstallUpdates): Flow<ParcelDetailsAdConfig> {
        // flatMapLatest cancels the conversion for the previous expected config as soon as a new
        // one arrives.
        return desiredAdConfig(smartyInstallUpdates).flatMapLatest { expectedAdConfig ->
            convertExpectedAdConfigToActual.execute(
                ConvertExpectedAdConfigToActualUseCase.Params(
                    expectedAdConfig,
                    expectedAdConfig.type,
                    ParcelDetailsAdConfig.No
                )
            )
        }
    }

    private fun desiredAdConfig(smartyInstallUpdates: SmartyInstallUpdates): Flow<ParcelDetailsAdConfig> {
        // Because distinctUntilChanged runs before onEach, the counter grows only when the mode
        // switches to Smarty from another mode; a repeated Smarty emission, even from a new
        // config, is not counted.
        return adConfig(smartyInstallUpdates).distinctUntilChanged().onEach { mode ->
            if (mode == ParcelDetailsAdConfig.Smarty) {
                // This count is compared against showingsPerDayCount in
                // isSmartyShowingsLimitReached and reset to 0 when a new Smarty day starts.
                localStorage.smartyShowingsCount = localStorage.smartyShowingsCount + 1
            }
        }
    }

    private fun adConfig(smartyInstallUpdates: SmartyInstallUpdates): Flow<ParcelDetailsAdConfig> {
        // Each new configs emission cancels the previous inner flow, including any running Smarty
        // install subscription.
        return preloader.observe().asFlow().flatMapLatest { configs ->
            adConfig(parcelDetailsAdStrategyAdConfig = configs.parcelDetailsAdStrategy, smartyInstallUpdates)
        }
    }

    private fun adConfig(parcelDetailsAdStrategyAdConfig: ParcelDetailsAdStrategy, smartyInstallUpdates: SmartyInstallUpdates): Flow<ParcelDetailsAdConfig> {
        return when (parcelDetailsAdStrategyAdConfig) {
            is ParcelDetailsAdStrategy.NoAds -> flowOf(ParcelDetailsAdConfig.No)
            is ParcelDetailsAdStrategy.GoogleAdOnly -> flowOf(ParcelDetailsAdConfig.GoogleAd)
            is ParcelDetailsAdStrategy.CustomAd -> flowOf(ParcelDetailsAdConfig.CustomAd(parcelDetailsAdStrategyAdConfig.ids))
            is ParcelDetailsAdStrategy.GoogleAdOrSmarty -> {
                // Each install update re-runs the limit check, which reads and may write
                // LocalStorage at emission time.
                smartyInstallUpdates.smartyInstalls().asFlow().map { installed ->
                    if (installed) {
                        ParcelDetailsAdConfig.GoogleAd
                    } else {
                        defineModeByLimitation(parcelDetailsAdStrategyAdConfig.smartyLimitations)
                    }
                }
            }
        }
    }

    private fun defineModeByLimitation(limitation: ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations) = when (limitation) {
        is ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.No -> ParcelDetailsAdConfig.Smarty
        is ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes -> modeByDaysAndTimesLimitation(limitation)
    }

    private fun modeByDaysAndTimesLimitation(limitation: ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes): ParcelDetailsAdConfig {
        // If the stored day is still current, only the showing limit matters; otherwise a new
        // Smarty day is attempted.
        return if (isTodaySmartyDay()) {
            adIfLimitReachedOrSmarty(limitation)
        } else {
            // A successful start stores the current time and resets the count, so Smarty is shown
            // right away.
            val smartyDayStarted = tryToStartSmartyDay(limitation.adOnlyDaysCount)
            if (smartyDayStarted) {
                ParcelDetailsAdConfig.Smarty
            } else {
                ParcelDetailsAdConfig.GoogleAd
            }
        }
    }

    private fun isTodaySmartyDay(): Boolean {
        val day = localStorage.smartyBannerDay
        // A null day means no Smarty day has been stored. daysBetween counts whole elapsed days,
        // so a day stored at 22:00 is still current at 08:00 the next morning.
        return day != null && daysAfter(day) == 0
    }

    // Debug builds count minutes instead of days.
    private fun daysAfter(it: LocalDateTime): Int {
        // The delta is negative when the stored time lies after now.
        val now = LocalDateTime.now()
        val referenceDate = now
        val date = it
        val delta = if (appMeta.debug) {
            Minutes.minutesBetween(date, referenceDate).minutes
        } else {
            Days.daysBetween(date, referenceDate).days
        }
        if (appMeta.debug) {
            appMeta.e("daysAfter(), delta: $delta")
        }
        return delta
    }

    private fun adIfLimitReachedOrSmarty(limitation: ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes): ParcelDetailsAdConfig {
        return if (isSmartyShowingsLimitReached(limitation.showingsPerDayCount)) {
            ParcelDetailsAdConfig.GoogleAd
        } else {
            ParcelDetailsAdConfig.Smarty
        }
    }

    private fun isSmartyShowingsLimitReached(showingsPerDayCount: Int): Boolean {
        // With showingsPerDayCount 3 and a count of 3, the result is GoogleAd; a limit of 0 always
        // yields GoogleAd on a Smarty day.
        return localStorage.smartyShowingsCount >= showingsPerDayCount
    }

    private fun tryToStartSmartyDay(adOnlyDaysCount: Int): Boolean {
        val availableToStartDay = isSmartyDayStartingAvailable(adOnlyDaysCount)
        if (availableToStartDay) {
            // Stored as the ISO-8601 string that LocalDateTime.toString produces.
            localStorage.smartyBannerDayIso = LocalDateTime.now().toString()
            localStorage.smartyShowingsCount = 0
        }
        return availableToStartDay
    }

    private fun isSmartyDayStartingAvailable(adOnlyDaysCount: Int): Boolean {
        // With adOnlyDaysCount 2, a day stored 3 days ago gives 3 > 2, so a new day may start; 2
        // days ago gives false and GoogleAd is shown. absoluteValue makes a future stored time
        // count by its distance as well.
        return localStorage.smartyBannerDay?.let { smartyBannerDay ->
            daysAfter(smartyBannerDay).absoluteValue > adOnlyDaysCount
        } ?: run {
            true
        }
    }
}
