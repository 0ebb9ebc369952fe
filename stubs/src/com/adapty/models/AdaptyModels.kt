/* Stand-in for the Adapty SDK, which is not served here: it answers from the data file adapty/adapty.json and answers unpaid. */
package com.adapty.models

import com.adapty.utils.ImmutableMap
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String, val observerMode: Boolean, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var observerMode = false
        private var customerUserId: String? = null
        fun withObserverMode(observerMode: Boolean) = apply { this.observerMode = observerMode }
        fun withCustomerUserId(customerUserId: String) = apply { this.customerUserId = customerUserId }
        fun build() = AdaptyConfig(apiKey, observerMode, customerUserId)
    }
}

/**
 * A paywall here has only its placement, remote config and product ids, while the SDK's paywall
 * also carries a name, a variation id and more.
 */
class AdaptyPaywall(val placement: Placement, val remoteConfig: RemoteConfig?, val vendorProductIds: List<String>) {
    class Placement(val id: String)
    class RemoteConfig(val dataMap: ImmutableMap<String, Any>)

    override fun toString() = "AdaptyPaywall(placement=${placement.id}, products=$vendorProductIds)"
}

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val productDetails: ProductDetails,
    val price: Price,
    val subscriptionDetails: SubscriptionDetails?,
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val localizedString: String)

    class SubscriptionDetails(
        val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
        val introductoryOfferPhases: List<AdaptyProductDiscountPhase>,
    )

    override fun toString() = "AdaptyPaywallProduct($vendorProductId, ${price.localizedString})"
}

class AdaptyProductSubscriptionPeriod(val numberOfUnits: Int, val unit: AdaptyPeriodUnit)

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

class AdaptyProductDiscountPhase(
    val paymentMode: PaymentMode,
    val numberOfPeriods: Int,
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
    val localizedSubscriptionPeriod: String,
) {
    enum class PaymentMode { FREE_TRIAL, PAY_AS_YOU_GO }
}

/**
 * The profile here holds only access levels, each with just isActive. The SDK's profile also
 * carries ids and subscriptions, and its levels carry dates.
 */
class AdaptyProfile(val accessLevels: ImmutableMap<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean)
}

class AdaptyProfileParameters private constructor(val customAttributes: Map<String, String>) {
    class Builder {
        private val customAttributes = mutableMapOf<String, String>()
        fun withCustomAttribute(key: String, value: String) = apply { customAttributes[key] = value }
        fun build() = AdaptyProfileParameters(customAttributes.toMap())
    }
}

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()
    data object Pending : AdaptyPurchaseResult()
    data object UserCanceled : AdaptyPurchaseResult()
}
