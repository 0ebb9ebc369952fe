/*
 * Immutable data for one row of a parcel list, with value equality and copy from being data
 * classes.
 */
package net.lorrotra.core.parcel.list

import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.entities.Parcel

data class ParcelListItem(
    val parcelId: Long,
    val itemCount: Int,
    val productImageUrl: String?,
    val title: String,
    val updated: Boolean,
    val subtitle: String,
    val archived: Boolean,
    val status: Parcel.Status,
    val shippingZone: ShippingZone,
    val estimatedDelivery: EstimatedDelivery,
) {
    /**
     * Either bound may be null, so the window can be open at one end or have no bounds at all.
     */
    data class EstimatedDelivery(
        val fromIso: String?,
        val toIso: String?,
        val includesTime: Boolean,
    )
}
