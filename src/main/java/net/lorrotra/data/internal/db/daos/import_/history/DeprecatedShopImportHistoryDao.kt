/*
 * Reads and clears the legacy shop import history table, which is marked as kept only for
 * migration. It lists one shop's track numbers, reports whether any row remains, and deletes every
 * row.
 */
package net.lorrotra.data.internal.db.daos.import_.history

import androidx.room.Dao
import androidx.room.Query

@Deprecated(message = "Only for migration")
@Dao
interface DeprecatedShopImportHistoryDao {
    @Query("SELECT `${DeprecatedShopImportHistoryRecordEntity.Table.Columns.TRACK_NUMBER}` FROM `${DeprecatedShopImportHistoryRecordEntity.Table.NAME}` WHERE `${DeprecatedShopImportHistoryRecordEntity.Table.Columns.SHOP_ID}` == :shopId")
    suspend fun select(shopId: Long): List<String>

    @Query("DELETE FROM `${DeprecatedShopImportHistoryRecordEntity.Table.NAME}`")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) > 0 FROM `${DeprecatedShopImportHistoryRecordEntity.Table.NAME}`")
    suspend fun isNotEmpty(): Boolean
}
