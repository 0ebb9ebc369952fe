/*
 * Maps the core parcel status onto the map's TrackingStatus, one case for each of the seven
 * states.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import net.lorrotra.core.entities.Parcel
import ua.com.selmelio.mapper.Mapper

internal object ParcelStatusMapper : Mapper<Parcel.Status, TrackingStatus>() {

    /**
     * The `is` checks show Parcel.Status is a sealed hierarchy, and this `when` has no else
     * branch. A new status subtype therefore fails to compile until a branch is added here.
     */
    override fun Parcel.Status.toTargetType(): TrackingStatus = when (this) {
        is Parcel.Status.InfoReceived -> TrackingStatus.InfoReceived
        is Parcel.Status.Pending -> TrackingStatus.Pending
        is Parcel.Status.InTransit -> TrackingStatus.InTransit
        is Parcel.Status.AvailableForPickup -> TrackingStatus.AvailableForPickup
        is Parcel.Status.OutForDelivery -> TrackingStatus.OutForDelivery
        is Parcel.Status.Delivered -> TrackingStatus.Delivered
        is Parcel.Status.Exception -> TrackingStatus.Exception
    }

}
