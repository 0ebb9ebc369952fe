/*
 * Maps a courier to its list item props, keeping only id, logo and name, passed by position in
 * that order.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import net.lorrotra.core.courier.Courier
import net.lorrotra.lorrotra.courier.picker.commons.CourierItemProps
import ua.com.selmelio.mapper.Mapper

object CourierItemPropsMapper : Mapper<Courier, CourierItemProps>() {
    override fun Courier.toTargetType() = CourierItemProps(
        id,
        logo,
        name
    )
}
