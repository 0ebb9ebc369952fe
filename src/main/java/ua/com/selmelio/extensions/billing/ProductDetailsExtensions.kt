/*
 * Extension functions read Play Billing product pricing. Price, period and day-count helpers all
 * derive from getPricingPhase, the first paid, infinitely recurring phase across all offers. They
 * throw when no such phase exists or subscriptionOfferDetails is null. Trial lookup treats null
 * offers as empty and returns null when no free, finite phase exists.
 */
package ua.com.selmelio.extensions.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import org.joda.time.Period

/**
 * The first paid, infinitely recurring pricing phase over all subscription offers.
 */
fun ProductDetails.getPricingPhase(): ProductDetails.PricingPhase =
    subscriptionOfferDetails!!
        .flatMap { it.pricingPhases.pricingPhaseList }
        .first { it.priceAmountMicros != 0L && it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }

fun ProductDetails.getPricingPhasePeriodIso(): String {
    return getPricingPhase().billingPeriod
}

fun ProductDetails.getFormattedPrice(): String {
    return getPricingPhase().formattedPrice
}

fun ProductDetails.getPricingPhasePeriod(): Period {
    return Period(getPricingPhasePeriodIso())
}

/**
 * Reads only the days field, so both P1M and P1W give 0, because Joda keeps weeks and months in
 * their own fields.
 */
fun ProductDetails.getPricingPhaseInDays(): Int {
    return getPricingPhasePeriod().days
}

/**
 * With weeksMode, periods count whole weeks, so P3M gives 91 (13 weeks); otherwise a month counts
 * as 30 days, so P3M gives 90. Any other period, such as P2M, gives Int.MAX_VALUE.
 */
fun ProductDetails.pricingPhaseInDays(weeksMode: Boolean): Int {
    val period = getPricingPhasePeriod()
    return when {
        period == Period.weeks(1) -> 7
        period == Period.months(1) && weeksMode -> 28
        period == Period.months(1) -> 30
        period == Period.months(3) && weeksMode -> 91
        period == Period.months(3) -> 90
        period == Period.months(6) && weeksMode -> 182
        period == Period.months(6) -> 180
        period == Period.years(1) && weeksMode -> 364
        period == Period.years(1) -> 360
        else -> Int.MAX_VALUE
    }
}

fun ProductDetails.getTrialPhase(): ProductDetails.PricingPhase? {
    return subscriptionOfferDetails.orEmpty()
        .flatMap { it.pricingPhases.pricingPhaseList }
        .find { it.isTrial() }
}

/**
 * A trial phase is free and recurs a finite number of times.
 */
fun ProductDetails.PricingPhase.isTrial(): Boolean =
    this.priceAmountMicros == 0L &&
            this.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING

fun ProductDetails.getHasTrial(): Boolean {
    return getTrialPhase() != null
}

fun ProductDetails.isInApp(): Boolean {
    return productType == BillingClient.ProductType.INAPP
}

fun ProductDetails.isSubscription(): Boolean {
    return productType == BillingClient.ProductType.SUBS
}
