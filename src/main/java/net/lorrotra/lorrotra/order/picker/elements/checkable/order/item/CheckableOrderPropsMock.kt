/*
 * Builds two mock props from one prototype order, unchecked then checked, for previews.
 */
package net.lorrotra.lorrotra.order.picker.elements.checkable.order.item

import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemMocks

object CheckableOrderPropsMock {

    val list = listOf(false, true).map { checked ->
        CheckableOrderProps(
            checked = checked, order = OrderItemMocks.prototype
        )
    }

}
