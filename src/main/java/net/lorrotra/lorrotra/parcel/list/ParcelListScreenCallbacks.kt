/*
 * Declares the events the parcel list screen reports upward. It extends ParcelItemCallbacks, so
 * events from individual items travel through the same object. The expanded-change handlers
 * receive the new state as a Boolean.
 */
package net.lorrotra.lorrotra.parcel.list

import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacks
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

interface ParcelListScreenCallbacks: ParcelItemCallbacks {
    fun onBackClick()
    fun onSearchBoxExpandedChange(expanded: Boolean)
    fun onSearchBoxValueChange(value: String)
    fun onRefresh()
    fun onFreeParcelsLimitBannerClick()
    fun onFiltersExpandedChange(expanded: Boolean)
    fun onFilterSelected(filter: SelectableFiltersWithCountersProps.Filter)
    fun onArchiveClick()
    fun onClearArchiveClick()
}
