/*
 * Holds one row of the parcel list query and maps it to the core ParcelListItem. Raw view values
 * are normalised on the way. Blank image urls and empty delivery dates become null, the numeric
 * status is resolved through Parcel.Status.byId, and directionType picks a ShippingZone by
 * position.
 */
package net.lorrotra.data.internal.db.daos.parcel

import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.db.views.parcel.ParcelSearchValuesView

data class ParcelListItemQuery(
    val parcelId: Long,
    val itemCount: Int,
    val values: ParcelSearchValuesView.ValuesToDisplay
) {
    companion object {
        val mapper = Mapper.build<ParcelListItemQuery, ParcelListItem> {
            ParcelListItem(
                parcelId,
                itemCount,
                values.imageUrl.takeIf { !it.isNullOrBlank() },
                values.title,
                values.updated,
                values.lastStatus,
                values.archived,
                Parcel.Status.byId(values.status),
                ShippingZone.entries[values.directionType],
                ParcelListItem.EstimatedDelivery(
                    values.estimatedDeliveryFromIso?.takeIf { it.length > 0 },
                    values.estimatedDeliveryToIso?.takeIf { it.length > 0 },
                    values.estimatedDeliveryDateIncludesTime
                )
            )
        }
    }
}
