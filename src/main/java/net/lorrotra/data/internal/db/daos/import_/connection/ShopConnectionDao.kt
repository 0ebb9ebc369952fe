/*
 * Room access contract for the shop_connection table: a replacing insert keyed by shop id, two
 * reads that re-emit when the table changes, and deletes of one row or of all rows.
 */
package net.lorrotra.data.internal.db.daos.import_.connection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopConnectionDao {
    /**
     * Because shop_id is the primary key, this writes a new row or overwrites the existing row for
     * that shop.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(entity: ShopConnectionEntity)

    @Query("SELECT * FROM ${ShopConnectionEntity.Table.NAME}")
    fun all(): Flow<List<ShopConnectionEntity>>

    /**
     * Emits null while no row exists for shopId.
     */
    @Query("SELECT * FROM ${ShopConnectionEntity.Table.NAME} WHERE ${ShopConnectionEntity.Table.Columns.SHOP_ID} == :shopId")
    fun get(shopId: Long): Flow<ShopConnectionEntity?>

    @Query("DELETE FROM ${ShopConnectionEntity.Table.NAME} WHERE ${ShopConnectionEntity.Table.Columns.SHOP_ID} == :shopId")
    suspend fun delete(shopId: Long)

    @Query("DELETE FROM ${ShopConnectionEntity.Table.NAME} ")
    suspend fun deleteAll()
}
