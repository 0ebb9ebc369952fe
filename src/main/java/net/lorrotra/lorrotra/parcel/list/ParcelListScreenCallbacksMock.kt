/*
 * Gives a ParcelListScreenCallbacks that does nothing. Each screen-level event is overridden with
 * an empty body, and the ParcelItemCallbacks members are delegated to ParcelItemCallbacksMock.
 * Because it is an object, the previews share a single instance.
 */
package net.lorrotra.lorrotra.parcel.list

import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacks
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacksMock
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

/**
 * A method added to ParcelListScreenCallbacks needs an override here or this object will not
 * compile. Methods added to ParcelItemCallbacks are covered by the delegation.
 */
object ParcelListScreenCallbacksMock: ParcelListScreenCallbacks, ParcelItemCallbacks by ParcelItemCallbacksMock {
    override fun onBackClick() {}
    override fun onSearchBoxExpandedChange(expanded: Boolean) {}
    override fun onSearchBoxValueChange(value: String) {}
    override fun onRefresh() {}
    override fun onFreeParcelsLimitBannerClick() {}
    override fun onFiltersExpandedChange(expanded: Boolean) {}
    override fun onFilterSelected(filter: SelectableFiltersWithCountersProps.Filter) {}
    override fun onArchiveClick() {}
    override fun onClearArchiveClick() {}
}
