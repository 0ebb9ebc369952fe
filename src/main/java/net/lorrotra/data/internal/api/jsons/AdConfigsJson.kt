/*
 * Holds the ad configuration as Gson reads it from JSON keys. Its companion mapper turns it into
 * the core AdConfigs model. Banner fields, update concurrency and paywall settings flow through
 * that single mapping step.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.configs.ad.AdConfigs
import net.lorrotra.core.configs.ad.PaywallAtAppOpenConfig
import net.lorrotra.data.internal.Mapper
import org.joda.time.Duration

internal class AdConfigsJson(
    @SerializedName("BannerType") val bannerType: String,
    @SerializedName("GABannerMode") val gaBannerMode: Int,
    @SerializedName("SecondBanner") val secondBanner: Boolean,
    @SerializedName("SecondBannerPerDay") val secondBannerPerDay: Int,
    @SerializedName("SecondBannerEveryNDays") val secondBannerEveryNDays: Int,
    @SerializedName("RecreativBlockId") val recreativBlockIdUrl: String?,
    @SerializedName("RecreativBlockIdDark") val recreativBlockIdDark: String?,
    @SerializedName("ParcelsUpdateConcurrency") val parcelsUpdateConcurrency: Int,
    @SerializedName("ParcelsUpdateConcurrencySubscription") val parcelsUpdateConcurrencySubscription: Int,
    @SerializedName("NativeAdmobBanner") val nativeAdmobBanner: Boolean,
    @SerializedName("PaywallAtAppRunInterval") val paywallAtAppRunInterval: Int?,
    @SerializedName("PaywallAtAppRunLimitTimes") val paywallAtAppRunLimitTimes: Int?,
    @SerializedName("PaywallAfterOnboarding") val paywallAfterOnboarding: Boolean?,
    @SerializedName("SmartyAdScreen") val smartyAdScreen: Boolean?
) {
    companion object {
        /**
         * Unknown banner names make valueOf throw, and a banner mode outside the entries range
         * throws on the index. The every-N-days value is passed positionally after being reduced
         * by one, so 3 becomes 2. Missing block ids become empty strings, and missing optional
         * booleans become false.
         */
        val mapper : Mapper<AdConfigsJson, AdConfigs> = Mapper.build { json ->
            AdConfigs.create(
                bannerType = AdConfigs.BannerType.valueOf(json.bannerType),
                gaBannerMode = AdConfigs.GaBannerMode.entries[json.gaBannerMode],
                secondBanner = json.secondBanner,
                json.secondBannerEveryNDays - 1,
                json.secondBannerPerDay,
                bannerId = json.recreativBlockIdUrl ?: "",
                bannerIdDark = json.recreativBlockIdDark ?: "",
                parcelsUpdateConcurrency = json.parcelsUpdateConcurrency,
                parcelsUpdateConcurrencySubscription = json.parcelsUpdateConcurrencySubscription,
                nativeAdmobBanner = json.nativeAdmobBanner,
                paywallAtAppOpenConfig = json.paywallAtAppRunInterval?.let {
                    // Only present when an interval is given; for example, 3600 becomes a one-hour
                    // gap, and a missing limit becomes 0. With no interval the paywall is
                    // Disabled.
                    PaywallAtAppOpenConfig.Enabled(
                        minTimeGap = Duration.standardSeconds(json.paywallAtAppRunInterval.toLong()),
                        maxOpeningsCount = json.paywallAtAppRunLimitTimes ?: 0
                    )
                } ?: PaywallAtAppOpenConfig.Disabled,
                paywallAfterOnboarding = json.paywallAfterOnboarding == true,
                smartySalePopupOnAppOpen = json.smartyAdScreen == true,
            )
        }
    }
}
