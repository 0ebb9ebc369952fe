/*
 * Describes how the parcel details screen may choose ads; only GoogleAdOrSmarty carries Smarty
 * limits, given as either day-and-count limits or none.
 */
package net.lorrotra.core.configs.ad

sealed class ParcelDetailsAdStrategy {
    data class CustomAd(val ids: AdtoMobiBannerIds) : ParcelDetailsAdStrategy()
    data class GoogleAdOrSmarty(val smartyLimitations: SmartyLimitations) : ParcelDetailsAdStrategy() {
        sealed class SmartyLimitations {

            /**
             * No range checks are made here, so any Int, including zero or negative, is accepted.
             */
            data class DaysAndTimes(
                val adOnlyDaysCount: Int,
                val showingsPerDayCount: Int,
            ) : SmartyLimitations()

            data object No : SmartyLimitations()

        }
    }

    data object GoogleAdOnly : ParcelDetailsAdStrategy()

    data object NoAds : ParcelDetailsAdStrategy()
}
