/*
 * Holds one paywall product in the form the paywall screens use. Type separates one-off lifetime
 * purchases, priced in micros, from subscriptions, which are described by purchasing phases.
 */
package net.lorrotra.lorrotra.subscription.internal

import com.adapty.models.AdaptyPaywallProduct
import net.lorrotra.lorrotra.subscription.data.PurchasingPhaseProps

/**
 * A product of a paywall as the paywalls are built from it: its id, the trial period text when
 * it has a trial, what kind of purchase it is and its price; payload is the SDK's product.
 */
class InternalProduct(
    val id: String,
    val formattedTrialPeriod: String?,
    val type: Type,
    val formattedPrice: String,
    val payload: AdaptyPaywallProduct,
) {
    /**
     * True exactly when formattedTrialPeriod is non-null, so a product without a trial must pass
     * null there.
     */
    val hasTrial: Boolean get() = formattedTrialPeriod != null

    sealed class Type

    data class Lifetime(val priceAmountMicros: Long) : Type()

    /**
     * purchasingPhaseWithShortestPeriod is this product's price over the shortest period among the
     * paywall's subscriptions.
     */
    data class Subscription(
        val purchasingPhase: PurchasingPhaseProps,
        val purchasingPhaseWithShortestPeriod: PurchasingPhaseProps?,
    ) : Type()
}
