/*
 * Converts a domain order filter into the order picker's filter props, unwrapping ByStatus so its
 * status picks the props value.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.order.Order
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import ua.com.selmelio.mapper.Mapper

@Singleton
class OrderFilterPropsMapper @Inject constructor() : Mapper<Order.Filter, OrderFilterProps>() {

    override fun Order.Filter.toTargetType(): OrderFilterProps = when (this) {
        is Order.Filter.All -> OrderFilterProps.All
        is Order.Filter.New -> OrderFilterProps.New
        is Order.Filter.ByStatus -> byOrderStatus(status)
    }

    /**
     * Only OnWay and Delivered are handled, and OnWay is shown as InTransit, so ByStatus(OnWay)
     * becomes OrderFilterProps.InTransit.
     */
    private fun byOrderStatus(status: Order.Status): OrderFilterProps = when (status) {
        Order.Status.OnWay -> OrderFilterProps.InTransit
        Order.Status.Delivered -> OrderFilterProps.Delivered
    }
}
