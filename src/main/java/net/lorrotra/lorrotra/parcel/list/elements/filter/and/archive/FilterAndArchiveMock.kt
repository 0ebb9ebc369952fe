/*
 * Holds one fixed FilterAndArchiveProps for previews: the All filter with "24" parcels and "42"
 * archived.
 */
package net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive

import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

public object FilterAndArchiveMock {

    /**
     * The archived count is not null, so the preview also shows the archive counter.
     */
    public val value: FilterAndArchiveProps = FilterAndArchiveProps(
        0L,
        selectedFilterWithCounter = SelectableFiltersWithCountersProps.Item(
            filter = SelectableFiltersWithCountersProps.Filter.All,
            formattedFilteredParcelsCount = "24",
        ),
        formattedArchivedParcelCount = "42",

        )

}
