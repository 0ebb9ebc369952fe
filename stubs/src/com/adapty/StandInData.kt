/* Stand-in for the Adapty SDK, which is not served here: it answers from the data file adapty/adapty.json and answers unpaid. */
package com.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.utils.ImmutableMap
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * The data file: paywalls by placement with their remote config and product ids, the store's
 * product details (as Google Play answers them) and the profile's access levels.
 */
internal class StandInData(json: JSONObject) {
    val products: Map<String, AdaptyPaywallProduct> = json.getJSONArray("products").objects()
        .map { product(it) }.associateBy { it.vendorProductId }

    val paywalls: Map<String, AdaptyPaywall> = json.getJSONArray("paywalls").objects().associate {
        val placement = it.getString("placement")
        placement to AdaptyPaywall(
            AdaptyPaywall.Placement(placement),
            it.optJSONObject("remote_config")?.let { config -> AdaptyPaywall.RemoteConfig(ImmutableMap(config.toMap())) },
            it.getJSONArray("products").let { ids -> List(ids.length()) { i -> ids.getString(i) } },
        )
    }

    val accessLevels: Map<String, Boolean> = json.getJSONObject("profile").getJSONObject("access_levels")
        .let { levels -> levels.keys().asSequence().associateWith { levels.getJSONObject(it).getBoolean("is_active") } }

    private fun product(json: JSONObject): AdaptyPaywallProduct {
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json.toString())
        val offers = details.subscriptionOfferDetails.orEmpty()
        // The base plan is the offer without an offer id; its last phase is the recurring price.
        val basePhase = offers.firstOrNull { it.offerId == null }?.pricingPhases?.pricingPhaseList?.last()
        val (micros, currency, formatted) = basePhase?.let { Triple(it.priceAmountMicros, it.priceCurrencyCode, it.formattedPrice) }
            ?: details.oneTimePurchaseOfferDetails!!.let { Triple(it.priceAmountMicros, it.priceCurrencyCode, it.formattedPrice) }
        // Each introductory phase's localizedSubscriptionPeriod is built from the count and the
        // English unit name plus "s", so a one-week phase reads "1 weeks". The Adapty SDK gives a
        // period text localized for the device instead.
        return AdaptyPaywallProduct(
            vendorProductId = details.productId,
            productDetails = details,
            price = AdaptyPaywallProduct.Price(BigDecimal.valueOf(micros, 6), currency, formatted),
            subscriptionDetails = basePhase?.let { base ->
                AdaptyPaywallProduct.SubscriptionDetails(
                    subscriptionPeriod = period(base.billingPeriod),
                    // The phases before the recurring one of the first offer, e.g. a free trial.
                    introductoryOfferPhases = offers.firstOrNull { it.offerId != null }
                        ?.pricingPhases?.pricingPhaseList?.dropLast(1).orEmpty().map { phase ->
                            AdaptyProductDiscountPhase(
                                paymentMode = if (phase.priceAmountMicros == 0L) AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                                else AdaptyProductDiscountPhase.PaymentMode.PAY_AS_YOU_GO,
                                numberOfPeriods = maxOf(phase.billingCycleCount, 1),
                                subscriptionPeriod = period(phase.billingPeriod),
                                localizedSubscriptionPeriod = period(phase.billingPeriod).let { "${it.numberOfUnits} ${it.unit.name.lowercase()}s" },
                            )
                        },
                )
            },
        )
    }

    /** An ISO 8601 period of one unit, such as "P1M" or "P7D". */
    private fun period(iso: String): AdaptyProductSubscriptionPeriod {
        val match = Regex("P(\\d+)([DWMY])").matchEntire(iso)
            ?: return AdaptyProductSubscriptionPeriod(0, AdaptyPeriodUnit.UNKNOWN)
        val unit = when (match.groupValues[2]) {
            "D" -> AdaptyPeriodUnit.DAY
            "W" -> AdaptyPeriodUnit.WEEK
            "M" -> AdaptyPeriodUnit.MONTH
            else -> AdaptyPeriodUnit.YEAR
        }
        return AdaptyProductSubscriptionPeriod(match.groupValues[1].toInt(), unit)
    }

    companion object {
        fun load(): StandInData = StandInData(
            JSONObject(StandInData::class.java.classLoader!!.getResourceAsStream("adapty/adapty.json")!!.reader().readText())
        )

        private fun JSONArray.objects() = List(length()) { getJSONObject(it) }

        /** Numbers are read as Double, as the remote config's numbers are. */
        private fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { key ->
            when (val value = get(key)) {
                is Number -> value.toDouble()
                else -> value
            }
        }
    }
}
