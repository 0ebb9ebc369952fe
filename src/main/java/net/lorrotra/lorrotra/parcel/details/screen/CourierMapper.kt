/*
 * Converts a core ParcelDetails.Courier into the courier element model by copying id, logo URL and
 * link as they are. ParcelDetailsMapper applies it to the parcel's whole courier list.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.Courier
import ua.com.selmelio.mapper.Mapper

object CourierMapper : Mapper<ParcelDetails.Courier, Courier>() {
    override fun ParcelDetails.Courier.toTargetType() =
        Courier(
            id = id,
            logoUrl = logoUrl,
            url = url
        )
}
