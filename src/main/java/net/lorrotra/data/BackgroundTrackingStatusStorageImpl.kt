/*
 * Keeps each shop's background tracking status through a DAO. Reads come back as a flow that maps
 * shop id to status, or as the set of shop ids with one status. Writes either insert or replace
 * one shop's row, or ask the DAO to mark every shop as NotConnected.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.auto.tracking.storages.BackgroundTrackingStatusStorage
import net.lorrotra.data.internal.db.daos.background.tracking.ShopBackgroundTrackingStatusDao
import net.lorrotra.data.internal.db.daos.background.tracking.entities.ShopBackgroundTrackingStatusEntity

@Singleton
class BackgroundTrackingStatusStorageImpl @Inject constructor(
    private val dao: ShopBackgroundTrackingStatusDao
) : BackgroundTrackingStatusStorage {

    override fun shopIdsStatuses(): Flow<Map<Long, BackgroundTrackingStatus>> =
        dao.all().map {
            // If several rows share a shopId, associate keeps the status of the last of them.
            it.associate { it.shopId to it.status }
        }

    override suspend fun put(shopId: Long, status: BackgroundTrackingStatus) {
        dao.insertOrReplace(ShopBackgroundTrackingStatusEntity(shopId, status))
    }

    override suspend fun shopIdsWithStatus(status: BackgroundTrackingStatus): Set<Long> {
        // toSet drops repeated shop ids that the DAO may return.
        return dao.shopIdsWithStatus(status).map { it.shopId }.toSet()
    }

    override suspend fun markAllShopsAsNotConnected() {
        dao.markAllShopsAs(status = BackgroundTrackingStatus.NotConnected)
    }
}
