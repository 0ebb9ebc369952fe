/*
 * Two list modes, each pairing the archived flag that picks its parcels with the filters counted
 * for it; the archive counts only Parcel.Filter.All.
 */
package net.lorrotra.core.entities

/**
 * The two lists of parcels: the tracked ones and the archive. Each says which parcels it holds
 * and which filters it counts.
 */
enum class ParcelsListMode(
    val archived: Boolean,
    val filters: List<Parcel.Filter>,
) {
    PARCELS(archived = false, filters = Parcel.Filter.mainFilters),
    ARCHIVE(archived = true, filters = listOf(Parcel.Filter.All)),
}
