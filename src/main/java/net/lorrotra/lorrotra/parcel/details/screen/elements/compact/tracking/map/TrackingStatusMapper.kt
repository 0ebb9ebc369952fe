/*
 * Maps TrackingStatus back to the core Parcel.Status, the reverse of ParcelStatusMapper.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import net.lorrotra.core.entities.Parcel
import ua.com.selmelio.mapper.Mapper

internal object TrackingStatusMapper : Mapper<TrackingStatus, Parcel.Status>() {

    /**
     * Each branch pairs with ParcelStatusMapper, so a round trip returns the same status for all
     * seven values. The `when` has no else branch, so adding a value requires updating both
     * mappers.
     */
    override fun TrackingStatus.toTargetType(): Parcel.Status = when (this) {
        TrackingStatus.InfoReceived -> Parcel.Status.InfoReceived
        TrackingStatus.Pending -> Parcel.Status.Pending
        TrackingStatus.InTransit -> Parcel.Status.InTransit
        TrackingStatus.AvailableForPickup -> Parcel.Status.AvailableForPickup
        TrackingStatus.OutForDelivery -> Parcel.Status.OutForDelivery
        TrackingStatus.Delivered -> Parcel.Status.Delivered
        TrackingStatus.Exception -> Parcel.Status.Exception
    }

}
