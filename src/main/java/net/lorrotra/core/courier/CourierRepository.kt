/*
 * Courier lookup: a flow for a parcel, plus one-shot text search and fetch by ids.
 */
package net.lorrotra.core.courier

import kotlinx.coroutines.flow.Flow

interface CourierRepository {

    fun byParcelId(parcelId: ParcelId): Flow<List<Courier>>
    suspend fun find(searchString: String): List<Courier>
    suspend fun byIds(courierIds: Set<CourierId>): List<Courier>
}
