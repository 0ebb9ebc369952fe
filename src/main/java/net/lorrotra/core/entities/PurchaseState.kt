/*
 * Two states; only NotPurchased carries the skus that can be offered, typed as Any.
 */
package net.lorrotra.core.entities

/**
 * Whether the subscription is bought; when not, the products that can be bought.
 */
sealed class PurchaseState {
    data object Purchased : PurchaseState()
    data class NotPurchased(val skus: List<Any>) : PurchaseState()
}
