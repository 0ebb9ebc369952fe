package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.RouteType
import ua.com.selmelio.mapper.Mapper

internal object ShippingZoneMapper : Mapper() {
    /**
     * A when used as a value must cover every case, so a new ShippingZone member fails to compile
     * here until it is mapped.
     */
    override fun toTargetType(it: Any?): Any = when (it as ShippingZone) {
        ShippingZone.Unknown -> RouteType.Unknown
        ShippingZone.Inland -> RouteType.Inland
        ShippingZone.International -> RouteType.International
    }
}
