/*
 * Carries one order item's image URL, track number and last status as plain strings.
 */
package net.lorrotra.lorrotra.order.picker.elements.order.item

data class OrderItemProps(
    val imageUrl: String,
    val trackNumber: String,
    val lastStatus: String
)
