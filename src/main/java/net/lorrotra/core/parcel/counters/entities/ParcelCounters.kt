package net.lorrotra.core.parcel.counters.entities

import net.lorrotra.core.entities.Parcel

data class ParcelCounters(
    val filtersCounters: Map<Parcel.Filter, Int>,
    val archivedParcelCount: Int?,
) {
    companion object {
        /**
         * Initial counters: 0 for each main filter and no archived parcel count yet.
         */
        val initial = ParcelCounters(
            filtersCounters = Parcel.Filter.mainFilters.associateWith { 0 },
            archivedParcelCount = null,
        )
    }
}
