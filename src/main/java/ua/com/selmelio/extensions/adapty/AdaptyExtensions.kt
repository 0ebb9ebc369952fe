/*
 * Kotlin extensions over Adapty models, plus a wrapper that turns Adapty's callback calls into
 * suspending calls. The period helpers map a period unit to an ISO 8601 letter or to a day count,
 * and both throw IllegalStateException for UNKNOWN. AdaptyExtensions passes each call to the retry
 * helpers in Internals.kt, which keep calling Adapty until it answers and report every failure
 * through the supplied log function.
 */
package ua.com.selmelio.extensions.adapty

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.ImmutableMap

/**
 * Builds an ISO 8601 duration from the count and the unit letter, e.g. 3 WEEK gives "P3W" and 1
 * MONTH gives "P1M".
 */
fun AdaptyProductSubscriptionPeriod.toIsoString() = "P$numberOfUnits${isoUnit}"

private val AdaptyProductSubscriptionPeriod.isoUnit: String
    get() = when (unit) {
        AdaptyPeriodUnit.DAY -> "D"
        AdaptyPeriodUnit.WEEK -> "W"
        AdaptyPeriodUnit.MONTH -> "M"
        AdaptyPeriodUnit.YEAR -> "Y"
        AdaptyPeriodUnit.UNKNOWN -> throw IllegalStateException("Unknown subscription period")
    }


/**
 * Day length of the first FREE_TRIAL introductory phase, or 0 when there is no such phase;
 * subscriptionDetails!! throws for a product without subscription details.
 */
val AdaptyPaywallProduct.approximateNumberOfDaysInTrial: Int
    get() = subscriptionDetails!!.introductoryOfferPhases
        .firstOrNull { it.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL }?.approximateNumberOfDays ?: 0

/**
 * Periods × units × days per unit, e.g. 2 periods of 1 MONTH gives 2 × 1 × 31 = 62.
 */
private val AdaptyProductDiscountPhase.approximateNumberOfDays: Int
    get() = numberOfPeriods * subscriptionPeriod.numberOfUnits * subscriptionPeriod.unit.approximateNumberOfDays()

private fun AdaptyPeriodUnit.approximateNumberOfDays() = when (this) {
    AdaptyPeriodUnit.DAY -> 1
    AdaptyPeriodUnit.WEEK -> 7
    AdaptyPeriodUnit.MONTH -> 31
    AdaptyPeriodUnit.YEAR -> 365
    AdaptyPeriodUnit.UNKNOWN -> throw IllegalStateException("Unknown subscription period")
}

/**
 * Falls back to an empty map when the paywall has no remote config.
 */
val AdaptyPaywall.remoteConfigOrEmpty: ImmutableMap<String, Any>
    get() = remoteConfig?.dataMap ?: ImmutableMap(emptyMap())

/**
 * Adapty's callback calls as suspending calls that retry until Adapty answers; each failed attempt
 * is reported through [log].
 */
class AdaptyExtensions(private val log: (String) -> Unit) {

    suspend fun paywall(placementId: String): AdaptyPaywall =
        insistentlyGet({ log("paywall($placementId): ${it.error.adaptyErrorCode}") }) { Adapty.getPaywall(placementId, it) }

    suspend fun paywallProducts(paywall: AdaptyPaywall): List<AdaptyPaywallProduct> =
        insistentlyGet({ log("paywallProducts(${paywall.placement.id}): ${it.error.adaptyErrorCode}") }) {
            Adapty.getPaywallProducts(paywall, it)
        }

    suspend fun profile(): AdaptyProfile =
        insistentlyGet({ log("profile(): ${it.error.adaptyErrorCode}") }) { Adapty.getProfile(it) }

    /**
     * Null when there is nothing to restore.
     */
    suspend fun restorePurchases(): AdaptyProfile? =
        insistentlyGetNullable<AdaptyProfile>({ log("restorePurchases(): ${it.error.adaptyErrorCode}") }) { Adapty.restorePurchases(it) }

    suspend fun updateProfile(params: AdaptyProfileParameters) =
        insistentlyPerform({ log("updateProfile(): $it") }) { Adapty.updateProfile(params, it) }
}
