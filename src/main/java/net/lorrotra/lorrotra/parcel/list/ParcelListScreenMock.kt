/*
 * Builds one fixed ParcelListScreenProps sample through create. It uses Parcels mode with the top
 * progress visible, collapsed search and filters, the All filter, the free-limit banner shown, no
 * ad banner, and the mock parcel list.
 */
package net.lorrotra.lorrotra.parcel.list

import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemMocks
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

object ParcelListScreenMock {
    val value = ParcelListScreenProps.create(
        mode = ParcelListScreenProps.Mode.Parcels,
        topProgressVisible = true,
        searchBoxExpanded = false,
        selectedFilter = SelectableFiltersWithCountersProps.Filter.All,
        filtersExpanded = false,
        filtersFormattedValues = SelectableFiltersWithCountersProps.Filter.entries.associateWith { (it.ordinal + 1).toString() },
        formattedArchivedParcelCount = null,
        withFreeParcelsLimitBanner = true,
        withAdBanner = false,
        areThereDisplayedParcels = true,
        parcels = ParcelItemMocks.list,
    )
}
