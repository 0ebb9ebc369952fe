package net.lorrotra.lorrotra.subscription.data

/**
 * A price in micros and the ISO 8601 period it is paid for.
 */
data class PurchasingPhaseProps(
    val priceAmountMicros: Long,
    val periodIso: String,
)
