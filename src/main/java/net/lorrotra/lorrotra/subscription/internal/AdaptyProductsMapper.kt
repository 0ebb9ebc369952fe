/*
 * Converts Adapty paywall products into InternalProduct values in one pass per list. It first
 * finds the subscription with the shortest pricing period and scales every product's price to that
 * period. It then classifies each product as lifetime, subscription or unsupported, and drops the
 * unsupported ones. The same useWeeksMode flag is used for every day count in a call, so all
 * products are measured the same way.
 */
package net.lorrotra.lorrotra.subscription.internal

import com.adapty.models.AdaptyPaywallProduct
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.subscription.data.PurchasingPhaseProps
import ua.com.selmelio.extensions.billing.getFormattedPrice
import ua.com.selmelio.extensions.billing.getPricingPhase
import ua.com.selmelio.extensions.billing.getPricingPhaseInDays
import ua.com.selmelio.extensions.billing.getPricingPhasePeriodIso
import ua.com.selmelio.extensions.billing.isInApp
import ua.com.selmelio.extensions.billing.isSubscription
import ua.com.selmelio.extensions.billing.pricingPhaseInDays

@Singleton
class AdaptyProductsMapper @Inject constructor() {

    fun transform(rawProducts: List<AdaptyPaywallProduct>): List<InternalProduct> {
        // Weeks mode is switched on for the whole list as soon as any single product's pricing
        // phase lasts 7 days.
        val useWeeksMode = rawProducts.any { it.productDetails.getPricingPhaseInDays() == 7 }
        val purchasingPhasesWithShortestPeriod = purchasingPhasesWithShortestPeriod(
            rawProducts,
            useWeeksMode
        )

        // Products whose type comes back null, that is, neither in-app nor subscription, are left
        // out of the result.
        return rawProducts.mapNotNull {
            type(
                it,
                purchasingPhasesWithShortestPeriod[it.vendorProductId]
            )?.let { type ->
                InternalProduct(
                    it.vendorProductId,
                    it.subscriptionDetails?.introductoryOfferPhases?.firstOrNull()?.localizedSubscriptionPeriod,
                    type,
                    it.productDetails.getFormattedPrice(),
                    it
                )
            }
        }
    }

    /**
     * Returns, keyed by vendor product id, each product's price scaled to the shortest
     * subscription period, paired with that shortest period's ISO string.
     */
    private fun purchasingPhasesWithShortestPeriod(
        rawProducts: List<AdaptyPaywallProduct>,
        useWeeksMode: Boolean
    ): Map<String, PurchasingPhaseProps> {
        // When there are no subscription products there is nothing to compare against. In that
        // case an empty map is returned and every product later receives null.
        val productDetailsWithShortestPeriod = rawProducts
            .filter { it.productDetails.isSubscription() }
            .minByOrNull { it.productDetails.pricingPhaseInDays(useWeeksMode) }
            ?.productDetails
            ?: return emptyMap()
        val shortestOfferDays = productDetailsWithShortestPeriod.pricingPhaseInDays(useWeeksMode)
        return rawProducts.mapNotNull {
            val offerDays = it.productDetails.pricingPhaseInDays(useWeeksMode)
            val priceMicros = it.productDetails.getPricingPhase().priceAmountMicros
            val productId = it.vendorProductId
            val offerPeriod = productDetailsWithShortestPeriod.getPricingPhasePeriodIso()
            // Prices are in micros and use integer division, so the result truncates. For example,
            // a 30-day product at 10,000,000 micros, with a shortest period of 7 days, becomes
            // 10,000,000 × 7 / 30 = 2,333,333 micros.
            productId to PurchasingPhaseProps(priceMicros * shortestOfferDays / offerDays, offerPeriod)
        }.toMap()
    }

    /**
     * In-app is checked before subscription, so a product matching both is treated as lifetime.
     */
    private fun type(
        product: AdaptyPaywallProduct,
        purchasingPhaseWithShortestPeriod: PurchasingPhaseProps?
    ): InternalProduct.Type? = when {
        product.productDetails.isInApp() -> {
            val pricingPhase = product.productDetails.getPricingPhase()
            InternalProduct.Lifetime(pricingPhase.priceAmountMicros)
        }
        product.productDetails.isSubscription() -> {
            subscriptionType(product, purchasingPhaseWithShortestPeriod)
        }
        else -> null
    }

    /**
     * Pairs the product's own pricing phase with the shortest-period comparison. The comparison
     * may be null when no subscription was found.
     */
    private fun subscriptionType(
        product: AdaptyPaywallProduct,
        purchasingPhaseWithShortestPeriod: PurchasingPhaseProps?
    ): InternalProduct.Subscription {
        val purchasingPhase = product.productDetails.getPricingPhase().toPurchasingPhase()

        return InternalProduct.Subscription(
            purchasingPhase,
            purchasingPhaseWithShortestPeriod
        )
    }

    private fun throwUnknownType(type: String): Nothing {
        throw UnsupportedOperationException("Unknown type: $type")
    }

}
