/*
 * Maps each shipping zone to the route type of the same name. Because when is used as an
 * expression, it must cover every ShippingZone case, so a new case fails to compile until it is
 * mapped here.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.RouteType
import ua.com.selmelio.mapper.Mapper

internal object ShippingZoneMapper : Mapper<ShippingZone, RouteType>() {
    override fun ShippingZone.toTargetType(): RouteType = when (this) {
        ShippingZone.Unknown -> RouteType.Unknown
        ShippingZone.Inland -> RouteType.Inland
        ShippingZone.International -> RouteType.International
    }
}
