/*
 * Holds one fixed filter item: Delivered, with a count already formatted as the text "42".
 */
package net.lorrotra.lorrotra.parcel.list.elements.selectable.filter

internal object SelectableFilterWithCounterMock {
    val value =  SelectableFiltersWithCountersProps.Item(
        filter = SelectableFiltersWithCountersProps.Filter.Delivered,
        formattedFilteredParcelsCount = "42"
    )
}
