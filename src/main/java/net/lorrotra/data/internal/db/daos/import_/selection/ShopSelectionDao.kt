/*
 * Declares access to the shop_selection table: an upsert keyed by group, and a Flow that re-emits
 * every stored group-to-shop selection.
 */
package net.lorrotra.data.internal.db.daos.import_.selection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopSelectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(entity: ShopSelectionEntity)

    @Query("SELECT * FROM `shop_selection`")
    fun selectAll(): Flow<List<ShopSelectionEntity>>

}
