/*
 * Holds one product's display texts, flags and optional price extras for a paywall, keeping the
 * platform product untyped as Any.
 */
package ua.com.selmelio.paywall

data class Paywall1Product(
    val id: String,
    val trialDescription: String,
    val subtitle: String,
    val price: String,
    val purchasingPeriodOrLifetime: String,
    val isSubscription: Boolean,
    val priceForShorterPeriod: String? = null,
    val bargain: String? = null,
    val platformProduct: Any
) {
    /**
     * Computed once at construction, so an empty trialDescription always gives false.
     */
    val hasTrialDescription: Boolean = trialDescription.isNotEmpty()
}
