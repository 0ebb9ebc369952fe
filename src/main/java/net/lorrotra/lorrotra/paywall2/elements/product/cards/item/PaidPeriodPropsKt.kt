/*
 * Turns a billing period into display text for the paywall product card. Weekly, monthly and
 * yearly periods read their wording from the screen strings. The month-count case is formatted
 * instead, by Joda-Time's word-based formatter or a billing template.
 */
@file:JvmName("PaidPeriodPropsKt")

package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings

import org.joda.time.Period
import org.joda.time.format.PeriodFormat

/**
 * The month-count case has no screen string, so Joda prints it, e.g. three months as "3 months" in
 * English.
 */
fun PaidPeriodProps.toAdverb(strings: Paywall2ScreenStrings): String {
    val adverb = when (this) {
        PaidPeriodProps.Weekly -> strings.weekly
        PaidPeriodProps.Monthly -> strings.monthly
        PaidPeriodProps.Yearly -> strings.yearly
        is PaidPeriodProps.EveryNMonth -> PeriodFormat.wordBased().print(
            Period.months(numberOfMonth)
        )
    }
    // Capitalises only the first character, so "3 months" becomes "3 Months".
    return if (adverb.isNotEmpty()) {
        adverb.replaceFirstChar { it.titlecaseChar() }
    } else {
        adverb
    }
}

/**
 * Gives the word-based length of one billing period, e.g. Weekly as "1 week".
 */
fun PaidPeriodProps.format(): String {
    return PeriodFormat.wordBased().print(toJodaPeriod())
}

/**
 * Each fixed period spans one unit, and EveryNMonth spans its own month count.
 */
private fun PaidPeriodProps.toJodaPeriod(): Period =
    when (this) {
        PaidPeriodProps.Weekly -> Period.weeks(
            1
        )

        PaidPeriodProps.Monthly -> Period.months(
            1
        )

        PaidPeriodProps.Yearly -> Period.years(
            1
        )

        is PaidPeriodProps.EveryNMonth -> Period.months(
            numberOfMonth
        )
    }

/**
 * The month count is passed into the billedEveryNMonths template through String.format.
 */
fun PaidPeriodProps.howOftenBilled(strings: Paywall2ScreenStrings): String {
    return when (this) {
        PaidPeriodProps.Weekly -> strings.billedWeekly
        PaidPeriodProps.Monthly -> strings.billedMonthly
        PaidPeriodProps.Yearly -> strings.billedAnnually
        is PaidPeriodProps.EveryNMonth -> strings.billedEveryNMonths.format(numberOfMonth)
    }
}
