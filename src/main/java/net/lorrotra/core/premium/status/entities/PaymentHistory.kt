/*
 * Keeps purchases in a set, so equal AppPurchase values collapse into one.
 */
package net.lorrotra.core.premium.status.entities

data class PaymentHistory(
    val items: Set<AppPurchase>,
)
