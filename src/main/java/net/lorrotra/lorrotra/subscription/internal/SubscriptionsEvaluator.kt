/*
 * Ranks products by subscription period length, giving zero to non-subscriptions.
 */
package net.lorrotra.lorrotra.subscription.internal

import org.joda.time.Period

internal object SubscriptionsEvaluator {
    fun eval(product: InternalProduct): Long {
        return when (val t = product.type) {
            is InternalProduct.Subscription -> eval(Period.parse(t.purchasingPhase.periodIso)!!)
            else -> 0
        }
    }

    /**
     * Days are ignored; for example, P1Y gives 100, P1M gives 10 and P2W gives 2.
     */
    private fun eval(period: Period): Long =
        period.years * 100L + period.months * 10L + period.weeks
}
