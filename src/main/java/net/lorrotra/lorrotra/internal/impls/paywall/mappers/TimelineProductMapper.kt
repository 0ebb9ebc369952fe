/*
 * Converts a timeline product into card props by parsing its ISO-8601 period string with Joda-Time
 * and classifying it as weekly, monthly, yearly or an every-N-months plan. Id, price, platform
 * product and trial days pass through unchanged.
 */
package net.lorrotra.lorrotra.internal.impls.paywall.mappers

import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.PaidPeriodProps
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductProps

import org.joda.time.Period

import ua.com.selmelio.mapper.Mapper
import ua.com.selmelio.paywall.Paywall2

internal object TimelineProductMapper : Mapper<Paywall2.Timeline.Product, ProductProps>() {
    override fun Paywall2.Timeline.Product.toTargetType(): ProductProps {
        return ProductProps(
            id = id,
            period = with(Period.parse(periodIso)) {
                when {
                    this == Period.weeks(1) -> {
                        PaidPeriodProps.Weekly
                    }

                    this == Period.months(1) -> {
                        PaidPeriodProps.Monthly
                    }

                    this == Period.years(1) -> {
                        PaidPeriodProps.Yearly
                    }

                    else -> {
                        // Joda Period equality is field by field, so P7D does not match one week;
                        // months reads only the months field, so P1Y6M yields 6.
                        PaidPeriodProps.EveryNMonth(numberOfMonth = months)
                    }
                }
            },
            price = price,
            platformProduct = platformProduct,
            trialPeriodDays = trialPeriodDays
        )
    }
}
