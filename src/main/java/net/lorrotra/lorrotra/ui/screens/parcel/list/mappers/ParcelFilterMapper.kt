/*
 * Turns the filter chip chosen on the parcel list into a domain Parcel.Filter. All stays
 * unfiltered, and each other chip wraps the parcel status of the same name in ByStatus, which
 * ParcelFilterPropsMapper maps back the other way.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps.Filter
import ua.com.selmelio.mapper.Mapper

@Singleton
class ParcelFilterMapper @Inject constructor() : Mapper<Filter, Parcel.Filter>() {

    override fun Filter.toTargetType(): Parcel.Filter = when (this) {
        // Each branch has a matching reverse branch in ParcelFilterPropsMapper, so Filter.Pending
        // becomes ByStatus(Pending) and maps back to Filter.Pending.
        Filter.All -> Parcel.Filter.All
        Filter.Delivered -> Parcel.Filter.ByStatus(Parcel.Status.Delivered)
        Filter.Exception -> Parcel.Filter.ByStatus(Parcel.Status.Exception)
        Filter.AvailableForPickup -> Parcel.Filter.ByStatus(Parcel.Status.AvailableForPickup)
        Filter.InTransit -> Parcel.Filter.ByStatus(Parcel.Status.InTransit)
        Filter.InfoReceived -> Parcel.Filter.ByStatus(Parcel.Status.InfoReceived)
        Filter.OutForDelivery -> Parcel.Filter.ByStatus(Parcel.Status.OutForDelivery)
        Filter.Pending -> Parcel.Filter.ByStatus(Parcel.Status.Pending)
    }
}
