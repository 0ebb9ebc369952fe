/*
 * Maps a domain Parcel.Filter back to the filter chip shown on the parcel list. All goes straight
 * across, and ByStatus is unwrapped so its status chooses the chip.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps.Filter
import ua.com.selmelio.mapper.Mapper

@Singleton
class ParcelFilterPropsMapper @Inject constructor() : Mapper<Parcel.Filter, Filter>() {

    override fun Parcel.Filter.toTargetType(): Filter = when (this) {
        is Parcel.Filter.All -> Filter.All
        is Parcel.Filter.ByStatus -> transform(status)
    }

    /**
     * Each status maps to the chip of the same name, and the when has no else, so a new
     * Parcel.Status needs a chip here before this compiles.
     */
    private fun transform(status: Parcel.Status): Filter = when (status) {
        Parcel.Status.Delivered -> Filter.Delivered
        Parcel.Status.Exception -> Filter.Exception
        Parcel.Status.AvailableForPickup -> Filter.AvailableForPickup
        Parcel.Status.InTransit -> Filter.InTransit
        Parcel.Status.InfoReceived -> Filter.InfoReceived
        Parcel.Status.OutForDelivery -> Filter.OutForDelivery
        Parcel.Status.Pending -> Filter.Pending
    }
}
