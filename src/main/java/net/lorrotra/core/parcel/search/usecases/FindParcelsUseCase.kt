/*
 * Streams parcel search results that are recomputed whenever the stored sort order changes. Each
 * sort value is combined with the caller's fixed parameters into search criteria. The storage
 * query for those criteria is followed until a newer sort value arrives. Each parcel list it emits
 * is then wrapped together with the caller's filter.
 */
package net.lorrotra.core.parcel.search.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.search.entities.ParcelSearchParams
import net.lorrotra.core.parcel.search.entities.ParcelSearchResult
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage

@Singleton
class FindParcelsUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val sortParcelByStorage: SortParcelByStorage
) {

    /**
     * transformLatest cancels the storage flow for the previous sort value as soon as a new one
     * arrives, so results in an outdated order stop being emitted.
     */
    fun execute(
        params: Params = Params.Default
    ): Flow<ParcelSearchResult> =
        sortParcelByStorage.value.observe()
            .map { sortBy ->
                ParcelSearchParams(
                    archived = params.archived,
                    filter = params.filter,
                    searchString = params.searchString,
                    sortBy = sortBy
                )
            }
            .transformLatest { criteria ->
                emitAll(parcelStorage.find(criteria))
            }
            .map {
                // The filter comes from params, not from storage, so it stays the same in every
                // emitted result for one call.
                ParcelSearchResult(
                    parcels = it,
                    filter = params.filter
                )
            }

    data class Params(
        val archived: Boolean,
        val filter: Parcel.Filter,
        val searchString: String
    ) {
        companion object {
            /**
             * Used when execute is called without arguments: unarchived parcels with the All
             * filter.
             */
            val Default = Params(
                archived = false,
                filter = Parcel.Filter.All,
                searchString = ""
            )
        }
    }
}
