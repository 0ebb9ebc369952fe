/*
 * Translates each core parcel status into the delivery info element's status type, one to one by
 * name.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryStatus
import ua.com.selmelio.mapper.Mapper

object StatusMapper : Mapper<Parcel.Status, DeliveryStatus>() {
    override fun Parcel.Status.toTargetType(): DeliveryStatus {
        // Without an else branch, a new Parcel.Status value fails to compile until it is mapped
        // here.
        return when (this) {
            Parcel.Status.Delivered -> DeliveryStatus.Delivered
            Parcel.Status.Exception -> DeliveryStatus.Exception
            Parcel.Status.AvailableForPickup -> DeliveryStatus.AvailableForPickup
            Parcel.Status.InTransit -> DeliveryStatus.InTransit
            Parcel.Status.InfoReceived -> DeliveryStatus.InfoReceived
            Parcel.Status.OutForDelivery -> DeliveryStatus.OutForDelivery
            Parcel.Status.Pending -> DeliveryStatus.Pending
        }
    }
}
