/*
 * Closed set of billing periods: weekly, monthly, yearly, or a given number of months.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

sealed class PaidPeriodProps {
    data class EveryNMonth(val numberOfMonth: Int) : PaidPeriodProps()
    data object Monthly : PaidPeriodProps()
    data object Weekly : PaidPeriodProps()
    data object Yearly : PaidPeriodProps()
}
