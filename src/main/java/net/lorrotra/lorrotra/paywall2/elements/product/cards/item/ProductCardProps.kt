/*
 * Pairs a product with a selection flag; the getters read through to the product, so copy and
 * equals see only those two fields.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

data class ProductCardProps(
    val product: ProductProps,
    val selected: Boolean,
) {
    val productId: String
        get() = product.id
    val period: PaidPeriodProps
        get() = product.period
    val pricePerPeriod: String
        get() = product.pricePerPeriod
}
