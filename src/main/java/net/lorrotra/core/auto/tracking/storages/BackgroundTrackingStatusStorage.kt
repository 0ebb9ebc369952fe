/*
 * Suspending storage of a background tracking status per shop id, with bulk reset and lookup by
 * status.
 */
package net.lorrotra.core.auto.tracking.storages

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus

interface BackgroundTrackingStatusStorage {
    suspend fun put(shopId: Long, status: BackgroundTrackingStatus)
    suspend fun markAllShopsAsNotConnected()
    /**
     * Not suspending: it returns a Flow of the whole id-to-status map for collectors.
     */
    fun shopIdsStatuses(): Flow<Map<Long, BackgroundTrackingStatus>>
    suspend fun shopIdsWithStatus(status: BackgroundTrackingStatus): Set<Long>
}
