/*
 * Pairs a status filter with its count already formatted as display text.
 */
package net.lorrotra.lorrotra.order.picker.commons

data class OrderFilterWithCountProps(
    val filter: OrderFilterProps,
    val formattedCount: String,
)
