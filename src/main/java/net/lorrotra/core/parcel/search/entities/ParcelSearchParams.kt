/*
 * Bundles the archived flag, filter, search text and sort order that together describe one parcel
 * search.
 */
package net.lorrotra.core.parcel.search.entities

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.sort.by.SortParcelBy

data class ParcelSearchParams(
    val archived: Boolean,
    val filter: Parcel.Filter,
    val searchString: String,
    val sortBy: SortParcelBy,
)
