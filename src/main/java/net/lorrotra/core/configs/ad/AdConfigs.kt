/*
 * Turns flat ad, paywall and parcel-update settings into one immutable bundle, and derives from
 * them the ad strategy for the parcel details screen. Callers in the module go through create,
 * which passes its raw inputs to parcelDetailsAdStrategy and also stores most of them unchanged.
 * parcelDetailsAdStrategy chooses by banner type and, only for GA, hands off to
 * computeGoogleAdsBehavior, which chooses by banner mode.
 */
package net.lorrotra.core.configs.ad

/**
 * parcelDetailsAdStrategy is derived rather than given: create computes it from a banner type that
 * is not itself kept as a field.
 */
data class AdConfigs internal constructor(
    internal val parcelDetailsAdStrategy: ParcelDetailsAdStrategy,
    private val gaBannerMode: GaBannerMode,
    private val secondBanner: Boolean,
    private val adOnlyDaysCount: Int,
    private val showingsPerDayCount: Int,
    private val bannerId: String?,
    private val bannerIdDark: String?,
    val parcelUpdates: ParcelUpdatesConfigs,
    val nativeAdmobBanner: Boolean,
    val paywallAtAppOpenConfig: PaywallAtAppOpenConfig,
    val paywallAfterOnboarding: Boolean,
    val smartySalePopupOnAppOpen: Boolean,
) {
    internal companion object {
        /**
         * Builds the strategy from the same values it then stores, and groups the two concurrency
         * ints into ParcelUpdatesConfigs; for example, 2 and 5 give freeVersionConcurrency 2 and
         * paidVersionConcurrency 5.
         */
        fun create(
            bannerType: BannerType,
            gaBannerMode: GaBannerMode,
            secondBanner: Boolean,
            adOnlyDaysCount: Int,
            showingsPerDayCount: Int,
            bannerId: String?,
            bannerIdDark: String?,
            parcelsUpdateConcurrency: Int,
            parcelsUpdateConcurrencySubscription: Int,
            nativeAdmobBanner: Boolean,
            paywallAtAppOpenConfig: PaywallAtAppOpenConfig,
            paywallAfterOnboarding: Boolean,
            smartySalePopupOnAppOpen: Boolean,
        ) = AdConfigs(
            parcelDetailsAdStrategy = parcelDetailsAdStrategy(
                bannerType = bannerType,
                gaBannerMode = gaBannerMode,
                secondBanner = secondBanner,
                adOnlyDaysCount = adOnlyDaysCount,
                showingsPerDayCount = showingsPerDayCount,
                bannerId = bannerId,
                bannerIdDark = bannerIdDark,
            ),
            gaBannerMode = gaBannerMode,
            secondBanner = secondBanner,
            adOnlyDaysCount = adOnlyDaysCount,
            showingsPerDayCount = showingsPerDayCount,
            bannerId = bannerId,
            bannerIdDark = bannerIdDark,
            parcelUpdates = ParcelUpdatesConfigs(
                freeVersionConcurrency = parcelsUpdateConcurrency,
                paidVersionConcurrency = parcelsUpdateConcurrencySubscription,
            ),
            nativeAdmobBanner = nativeAdmobBanner,
            paywallAtAppOpenConfig = paywallAtAppOpenConfig,
            paywallAfterOnboarding = paywallAfterOnboarding,
            smartySalePopupOnAppOpen = smartySalePopupOnAppOpen,
        )

        /**
         * The when covers every BannerType with no else branch, so a new enum constant will not
         * compile until it gets a branch here.
         */
        private fun parcelDetailsAdStrategy(
            bannerType: BannerType,
            gaBannerMode: GaBannerMode,
            secondBanner: Boolean,
            adOnlyDaysCount: Int,
            showingsPerDayCount: Int,
            bannerId: String?,
            bannerIdDark: String?,
        ): ParcelDetailsAdStrategy = when (bannerType) {
            // SmartySale always yields GoogleAdOrSmarty without limits and ignores gaBannerMode,
            // secondBanner and both counts.
            BannerType.SmartySale ->
                ParcelDetailsAdStrategy.GoogleAdOrSmarty(ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.No)

            // Banner type none means no ads, whatever the other inputs say.
            BannerType.none -> ParcelDetailsAdStrategy.NoAds
            // GA is the only banner type that reads gaBannerMode, secondBanner and the two counts.
            BannerType.GA -> {
                computeGoogleAdsBehavior(gaBannerMode, secondBanner, adOnlyDaysCount, showingsPerDayCount)
            }

            // A null id becomes an empty string, so a null light id and a dark id of "x" give
            // lightBannerId "" and darkBannerId "x".
            BannerType.Recreativ ->
                ParcelDetailsAdStrategy.CustomAd(
                    ids = AdtoMobiBannerIds(
                        lightBannerId = bannerId.orEmpty(),
                        darkBannerId = bannerIdDark.orEmpty(),
                    )
                )
        }

        /**
         * Like the banner-type switch, this when has no else branch, so each new GaBannerMode
         * needs its own case here.
         */
        private fun computeGoogleAdsBehavior(
            gaBannerMode: GaBannerMode,
            secondBanner: Boolean,
            adOnlyDaysCount: Int,
            showingsPerDayCount: Int
        ) = when (gaBannerMode) {
            GaBannerMode._0_NONE -> ParcelDetailsAdStrategy.NoAds
            GaBannerMode._1_AD_ONLY -> {
                // Counts pass through unchecked: 3 and 2 become adOnlyDaysCount 3 and showingsPerDayCount 2.
                // Without secondBanner both counts are dropped.
                if (secondBanner) {
                    ParcelDetailsAdStrategy.GoogleAdOrSmarty(
                        ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.DaysAndTimes(
                            adOnlyDaysCount = adOnlyDaysCount,
                            showingsPerDayCount = showingsPerDayCount
                        )
                    )
                } else {
                    ParcelDetailsAdStrategy.GoogleAdOnly
                }
            }

            // Gives the same unlimited strategy as the SmartySale banner type, and ignores
            // secondBanner and the counts.
            GaBannerMode._2_SMARTY_OR_AD ->
                ParcelDetailsAdStrategy.GoogleAdOrSmarty(ParcelDetailsAdStrategy.GoogleAdOrSmarty.SmartyLimitations.No)
        }
    }

    enum class BannerType {
        SmartySale,
        GA,
        none,
        Recreativ,
    }

    enum class GaBannerMode {
        _0_NONE,
        _1_AD_ONLY,
        _2_SMARTY_OR_AD
    }
}
