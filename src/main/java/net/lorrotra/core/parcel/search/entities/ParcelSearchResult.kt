/*
 * Pairs a list of parcel list items with a Parcel.Filter.
 */
package net.lorrotra.core.parcel.search.entities

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.list.ParcelListItem

data class ParcelSearchResult(
    val parcels: List<ParcelListItem>,
    val filter: Parcel.Filter
)
