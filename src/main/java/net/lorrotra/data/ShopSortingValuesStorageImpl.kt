/*
 * Reads all stored shop sorting values as one Shop.SortingValues and lowers the value stored under
 * a single key through the DAO.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.storages.ShopSortingValuesStorage
import net.lorrotra.data.internal.db.daos.shop.positions.ShopSortingValueEntity
import net.lorrotra.data.internal.db.daos.shop.positions.ShopSortingValuesDao

@Singleton
internal class ShopSortingValuesStorageImpl @Inject constructor(
    private val dao: ShopSortingValuesDao
) : ShopSortingValuesStorage {
    override suspend fun sortingValues(): Shop.SortingValues = Shop.SortingValues.from(dao.sortingValues())

    override suspend fun decrementSortingValue(key: String, defaultSortingValue: Int) {
        // The key is seeded with the default first, so the decrement always has a row to act on;
        // for example, a new key with default 5 is stored as 5 and then decremented.
        dao.insertOrIgnore(ShopSortingValueEntity(key, defaultSortingValue))
        dao.decrementSortingValue(key)
    }
}
