/*
 * Exposes the saved shop choice for each group as a reactive stream and saves new choices through
 * the DAO. Each list the DAO emits becomes a map from group id to shop id, wrapped in
 * ShopGroupSelections.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core._import.selection.ShopGroupSelections
import net.lorrotra.core._import.selection.ShopSelectionStorage
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionDao
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionEntity

@Singleton
internal class ShopSelectionStorageImpl @Inject constructor(private val dao: ShopSelectionDao) :
    ShopSelectionStorage {

    /**
     * associate keeps the last entity for a repeated group id, so entities (1,5) then (1,7) give
     * {1=7}.
     */
    override fun all(): Flow<ShopGroupSelections> = dao.selectAll()
        .map { it.associate { entity -> entity.groupId to entity.selectedShopId } }
        .map { ShopGroupSelections(it) }

    override suspend fun changeSelection(groupId: Long, shopId: Long) {
        // One entity per call pairs the group with its chosen shop.
        val model = ShopSelectionEntity(groupId = groupId, selectedShopId = shopId)
        dao.insertOrReplace(model)
    }
}
