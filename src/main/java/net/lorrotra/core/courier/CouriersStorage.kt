/*
 * Courier storage: lookup by ids or search text, a per-parcel courier flow, and whole-list
 * rewrite.
 */
package net.lorrotra.core.courier

import kotlinx.coroutines.flow.Flow

interface CouriersStorage {

    suspend fun byIds(courierIds: Set<Long>): List<Courier>

    suspend fun find(searchString: String): List<Courier>

    suspend fun parcelCouriers(parcelId: Long): Flow<List<Courier>>

    suspend fun rewrite(couriers: List<Courier>)

}
