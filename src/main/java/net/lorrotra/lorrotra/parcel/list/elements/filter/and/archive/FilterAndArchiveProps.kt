/*
 * Holds the list id, the selected filter with its counter, and an optional formatted
 * archived-parcel count.
 */
package net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive

import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

data class FilterAndArchiveProps(
    val listId: Long,
    val selectedFilterWithCounter: SelectableFiltersWithCountersProps.Item,
    val formattedArchivedParcelCount: String?
)
