package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.Courier2
import ua.com.selmelio.mapper.Mapper

object CourierMapper : Mapper<ParcelDetails.Courier, Courier2>() {
    /**
     * Only the id, logo and link are carried over. The domain field url becomes courierUrl.
     */
    override fun toTargetType(original: ParcelDetails.Courier) =
        Courier2(
            id = original.id,
            logoUrl = original.logoUrl,
            courierUrl = original.url
        )
}
