/*
 * Holds one purchasable product's data and builds a display string joining its price and formatted
 * period.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

data class ProductProps(
    val id: String,
    val period: PaidPeriodProps,
    private val price: String,
    val platformProduct: Any,
    val trialPeriodDays: Int,
) {
    val pricePerPeriod = "$price / ${period.format()}"
}
