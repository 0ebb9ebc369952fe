/*
 * Keeps each shop's connection status in a database table through the DAO, where a missing row
 * means NotConnected. put deletes the row for NotConnected and writes an Active or Error row
 * otherwise. Reads map rows back through the mapper as flows: one shop's status, or a map of all
 * shops.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import net.lorrotra.core._import.connection.status.ShopConnectionStatus.Active
import net.lorrotra.core._import.connection.status.ShopConnectionStatus.NotConnected
import net.lorrotra.core._import.connection.status.ShopConnectionStatusCollection
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionDao
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionEntity
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionStatusMapper

@Singleton
class ShopConnectionStatusStorageImpl @Inject constructor(
    private val dao: ShopConnectionDao,
    private val mapper: ShopConnectionStatusMapper,
) : ShopConnectionStatusStorage {

    /**
     * Each emitted row list becomes a map keyed by shopId; if two rows shared a shopId, associate
     * would keep the later one.
     */
    override fun all(): Flow<ShopConnectionStatusCollection> =
        dao.all()
            .map { entities -> entities.associate { it.shopId to mapper.transform(it) } }
            .map(::ShopConnectionStatusCollection)

    /**
     * A shop without a row is NotConnected.
     */
    override fun get(shopId: Long): Flow<ShopConnectionStatus> =
        dao.get(shopId).map { mapper.transformNullable(it) ?: NotConnected }

    /**
     * Only Active keeps a last-interaction time, stored as its toString text or null; Error rows
     * always store null there.
     */
    override suspend fun put(shopId: Long, status: ShopConnectionStatus) =
        when (status) {
            is NotConnected -> dao.delete(shopId)
            is Active -> dao.insertOrReplace(active(shopId, status))
            is ShopConnectionStatus.Error -> dao.insertOrReplace(error(shopId))
        }

    private fun active(shopId: Long, status: Active): ShopConnectionEntity =
        ShopConnectionEntity(
            shopId = shopId,
            status = ShopConnectionEntity.Status.ACTIVE,
            lastInteractionWithWebsiteIso = status.lastInteractionWithWebsite?.toString(),
        )

    private fun error(shopId: Long): ShopConnectionEntity =
        ShopConnectionEntity(
            shopId = shopId,
            status = ShopConnectionEntity.Status.ERROR,
            lastInteractionWithWebsiteIso = null,
        )

    /**
     * Deleting every row is enough, since get reads an absent row as NotConnected.
     */
    override suspend fun markAllShopsAsNotConnected() = dao.deleteAll()
}
