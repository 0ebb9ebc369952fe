/*
 * Room access to the sorting values table: read all rows as a key-to-value map, add rows, and
 * decrement one key's value.
 */
package net.lorrotra.data.internal.db.daos.shop.positions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.MapColumn
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface ShopSortingValuesDao {
    @Transaction
    @Query("SELECT * FROM ${ShopSortingValueEntity.TABLE_NAME}")
    suspend fun sortingValues(): Map<@MapColumn(ShopSortingValueEntity.KEY) String, @MapColumn(ShopSortingValueEntity.SORTING_VALUE) Int>

    /**
     * If the key already exists, the stored value is kept and the new one is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(sortingValue: ShopSortingValueEntity)

    /**
     * Has no lower bound, so the value can drop below zero; a key with no row changes nothing.
     */
    @Query("UPDATE ${ShopSortingValueEntity.TABLE_NAME} SET ${ShopSortingValueEntity.SORTING_VALUE} = (${ShopSortingValueEntity.SORTING_VALUE} - 1) WHERE ${ShopSortingValueEntity.KEY} = :key")
    suspend fun decrementSortingValue(key: String)
}
