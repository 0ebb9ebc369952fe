/*
 * Carries the display text and flags for one paywall product, plus an untyped payload.
 */
package ua.com.selmelio.props.paywall

data class PaywallProductProps(
    val id: String,
    val trialDescription: String,
    val subtitle: String,
    val price: String,
    val purchasingPeriodOrLifetime: String,
    val isSubscription: Boolean,
    val priceForShorterPeriod: String? = null,
    val bargain: String? = null,
    val payload: Any,
) {
    /**
     * Computed once at construction, so an empty trial text counts as absent.
     */
    val hasTrialDescription = trialDescription.isNotEmpty()
}
