/*
 * Turns a list mode into a stream of per-filter parcel counts and, for the main parcels list only,
 * adds the number of archived parcels.
 */
package net.lorrotra.core.parcel.counters.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.counters.entities.ParcelCounters

@Singleton
class GetParcelCountersUseCase @Inject constructor(
  private val parcelStorage: ParcelStorage,
) {

  fun execute(mode: ParcelsListMode): Flow<ParcelCounters> {
    val countersFlow = parcelStorage.counters(mode.archived, mode.filters)
    // Other modes use a single null here so that combine still emits and archivedParcelCount stays
    // null.
    val deliveredCountersFlow: Flow<Map<Parcel.Filter, Int>?> = if (mode == ParcelsListMode.PARCELS) {
      parcelStorage.counters(true)
    } else {
      flowOf(null)
    }

    return combine(
      countersFlow,
      deliveredCountersFlow
    ) { filters: Map<Parcel.Filter, Int>, deliveredFilters: Map<Parcel.Filter, Int>? ->
      ParcelCounters(
        filtersCounters = filters,
        archivedParcelCount = deliveredFilters?.getValue(Parcel.Filter.All)
      )
    }
  }
}
