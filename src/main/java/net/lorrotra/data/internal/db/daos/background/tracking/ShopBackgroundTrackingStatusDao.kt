/*
 * This Room DAO reads and writes the per-shop background tracking status table. Because the shop
 * id is the primary key, inserting a row for a shop that already has one replaces the old row.
 * Statuses are passed to the queries as enum values.
 */
package net.lorrotra.data.internal.db.daos.background.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.data.internal.db.daos.background.tracking.entities.ShopBackgroundTrackingStatusEntity

@Dao
interface ShopBackgroundTrackingStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(entity: ShopBackgroundTrackingStatusEntity)

    /**
     * The column is aliased to shopId so that Room can map each row to ShopIdQuery.
     */
    @Query("SELECT ${ShopBackgroundTrackingStatusEntity.Table.Columns.SHOP_ID} AS 'shopId' FROM ${ShopBackgroundTrackingStatusEntity.Table.NAME} WHERE ${ShopBackgroundTrackingStatusEntity.Table.Columns.STATUS} = :status")
    suspend fun shopIdsWithStatus(status: BackgroundTrackingStatus): List<ShopIdQuery>

    /**
     * The Flow emits the full table again after each change to it.
     */
    @Query("SELECT * FROM ${ShopBackgroundTrackingStatusEntity.Table.NAME}")
    fun all(): Flow<List<ShopBackgroundTrackingStatusEntity>>

    /**
     * The update has no WHERE clause, so every shop row gets the given status.
     */
    @Query("UPDATE ${ShopBackgroundTrackingStatusEntity.Table.NAME} SET ${ShopBackgroundTrackingStatusEntity.Table.Columns.STATUS} = :status")
    suspend fun markAllShopsAs(status: BackgroundTrackingStatus)

    data class ShopIdQuery(val shopId: Long)
}
