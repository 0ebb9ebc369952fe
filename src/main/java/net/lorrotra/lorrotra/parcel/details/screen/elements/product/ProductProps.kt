/*
 * Display values for one product row; last hides its bottom divider.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.product

data class ProductProps(
    val id: Long,
    val imageUrl: String,
    val name: String,
    val price: String,
    val shop: String,
    val url: String,
    val last: Boolean,
)
