/*
 * Pairs an order's display props with whether it is currently checked.
 */
package net.lorrotra.lorrotra.order.picker.elements.checkable.order.item

import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemProps

data class CheckableOrderProps(
    val checked: Boolean, val order: OrderItemProps
)
