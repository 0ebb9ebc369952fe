package net.lorrotra.lorrotra.parcel.list

import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemMocks
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

object ParcelListScreenMock {
    /**
     * Each filter's counter is its ordinal plus one, so the first filter shows "1" and every
     * filter gets a distinct label.
     */
    val value = ParcelListScreenProps.create(
        mode = ParcelListScreenProps.Mode.Parcels,
        searchBoxShown = false,
        true,
        selectedSelectableFilter = SelectableFiltersWithCountersProps.Filter.All,
        actionBarBoxVisible = true,
        countersMap = SelectableFiltersWithCountersProps.Filter.entries.associateWith { (it.ordinal + 1).toString() },
        freeParcelsLimitMessage = "42",
        freeParcelsLimitShown = true,
        freeParcelsLimitUpdating = false,
        userSawFilters = true,
        items = ParcelItemMocks.list,
    )
}
