/*
 * Builds the props for one row of the order picker from an Order.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.order.Order
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemProps
import ua.com.selmelio.mapper.Mapper

@Singleton
class OrderItemPropsMapper @Inject constructor() : Mapper<Order, OrderItemProps>() {

    /**
     * The order's title is shown as the row's last status, while image and trackNumber go straight
     * across.
     */
    override fun Order.toTargetType(): OrderItemProps =
        OrderItemProps(imageUrl = image, trackNumber = trackNumber, lastStatus = title)
}
