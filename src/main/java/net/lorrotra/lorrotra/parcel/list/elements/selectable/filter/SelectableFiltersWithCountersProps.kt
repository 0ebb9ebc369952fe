/*
 * Describes a filter selector: its list identifier, whether it is expanded, and its items, each
 * pairing a parcel status filter with a count already formatted as text. The title extension maps
 * each Filter entry to its label in a given ParcelListStrings, so the displayed text comes from
 * those strings rather than from the enum names.
 */
package net.lorrotra.lorrotra.parcel.list.elements.selectable.filter

import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps.Filter

data class SelectableFiltersWithCountersProps(
    val listId: Long,
    val expanded: Boolean,
    val items: List<Item>
) {
    enum class Filter {
        All,
        InfoReceived,
        Pending,
        InTransit,
        AvailableForPickup,
        OutForDelivery,
        Delivered,
        Exception
    }

    data class Item(
        val filter: Filter,
        val formattedFilteredParcelsCount: String
    )
}

internal fun SelectableFiltersWithCountersProps.Filter.title(strings: ParcelListStrings) =
    when (this) {
        Filter.All -> strings.allStatus
        Filter.InfoReceived -> strings.infoReceived
        Filter.Pending -> strings.pending
        Filter.InTransit -> strings.inTransit
        Filter.AvailableForPickup -> strings.availableForPickup
        Filter.OutForDelivery -> strings.outForDelivery
        Filter.Delivered -> strings.delivered
        Filter.Exception -> strings.exception
    }
