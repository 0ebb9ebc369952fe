/*
 * Builds the first paywall's display products from InternalProduct values. It fills in the trial
 * text, subtitle, price and period label using SubscriptionTexts. Period ISO strings are rendered
 * as words in the device's first configured locale, using a Joda word-based formatter built once
 * when the object is created.
 */
package net.lorrotra.lorrotra.subscription.internal

import android.app.Application
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.subscription.data.SubscriptionTexts
import org.joda.time.Period
import org.joda.time.format.PeriodFormat
import ua.com.selmelio.paywall.Paywall1Product

@Singleton
class InternalPaywallProductsMapper @Inject constructor(
    private val texts: SubscriptionTexts,
    application: Application
) {

    /**
     * Uses the first locale in the app configuration and falls back to the JVM default when that
     * list is empty.
     */
    private val locale: Locale = ConfigurationCompat.getLocales(application.resources.configuration)
        .get(0) ?: Locale.getDefault()

    private val periodFormatter = PeriodFormat.wordBased(
        locale
    )

    fun transform(products: List<InternalProduct>): List<Paywall1Product> {
        return products.map { transform(it) }
    }

    fun transform(item: InternalProduct): Paywall1Product {
        return with(item) {
            Paywall1Product(
                id = id,
                trialDescription = formattedTrialPeriod?.takeIf { it.isNotBlank() }?.let {
                    texts.trialDescription(/* offerDuration = */ it)
                }.orEmpty(),
                subtitle = subtitle(item),
                price = formattedPrice,
                purchasingPeriodOrLifetime = purchasingPeriodOrLifetime(item),
                isSubscription = type is InternalProduct.Subscription,
                bargain = null,
                platformProduct = payload
            )
        }
    }

    /**
     * In an English locale, "P1Y" prints as "1 year" and becomes "year". "P3M" prints as "3
     * months" and stays unchanged.
     */
    private fun periodIsoToHuman(periodIso: String): String {
        val period = periodFormatter.print(Period.parse(periodIso))
        // remove every "1 " (1 year -> year)
        return period.replace("1 ", "")
    }

    private fun purchasingPeriodOrLifetime(item: InternalProduct) = when (item.type) {
        is InternalProduct.Subscription -> periodIsoToHuman(item.type.purchasingPhase.periodIso)
        is InternalProduct.Lifetime -> texts.lifetime
    }

    /**
     * Any non-null trial period, even a blank one, makes the subtitle empty.
     */
    private fun subtitle(item: InternalProduct) = when {
        item.formattedTrialPeriod != null -> {
            ""
        }
        else -> subtitleByType(item.type)
    }

    private fun subtitleByType(type: InternalProduct.Type): String {
        return when (type) {
            is InternalProduct.Lifetime -> texts.lifetime
            is InternalProduct.Subscription -> adverbOrEmpty(type)
        }
    }

    /**
     * Joda Period equality compares individual fields. So "P1W" matches weeks(1), but "P7D" and
     * "P12M" match nothing and give "".
     */
    private fun adverbOrEmpty(type: InternalProduct.Subscription): String {
        val period = Period.parse(type.purchasingPhase.periodIso)

        return when {
            period == Period.weeks(1) -> texts.weekly
            period == Period.months(1) -> texts.monthly
            period == Period.years(1) -> texts.yearly
            else -> ""
        }
    }
}
