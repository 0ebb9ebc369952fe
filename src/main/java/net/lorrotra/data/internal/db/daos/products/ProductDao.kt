/*
 * Room access to product rows grouped by parcel. deleteAndInsert swaps out all products of the
 * given parcels inside one transaction, and firstProductName reads one product name of a parcel.
 */
package net.lorrotra.data.internal.db.daos.products

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface ProductDao {
    @Transaction
    suspend fun deleteAndInsert(items: Collection<ProductEntity>, parcelIds: Collection<Long>) {
        // The delete has to run first: if the insert ran first, new rows whose parcel is in
        // parcelIds would be removed by this delete.
        delete(parcelIds)
        insertOrIgnore(items)
    }

    @Query("SELECT `name` from `product` where `fk_parcel_id` = :parcelId limit 1")
    suspend fun firstProductName(parcelId: Long): String

    @Query("DELETE FROM `product` WHERE `fk_parcel_id` IN (:parcelIds)")
    suspend fun delete(parcelIds: Collection<Long>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(list: Collection<ProductEntity>)
}
