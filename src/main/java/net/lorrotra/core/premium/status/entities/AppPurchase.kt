/*
 * Holds one purchase as a product id and its purchase token.
 */
package net.lorrotra.core.premium.status.entities

data class AppPurchase(
    val productId: String,
    val purchaseToken: String,
)
