/*
 * Keeps route points in the routes table. deleteAndInsert removes every point of the given parcels
 * and inserts the new list inside one transaction, so the old and new routes are swapped together.
 */
package net.lorrotra.data.internal.db.daos.mappoint

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface TitledCoordinatesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(mapPoints: Collection<TitledCoordinatesEntity>)

    @Transaction
    suspend fun deleteAndInsert(items: List<TitledCoordinatesEntity>, parcelIds: Collection<Long>) {
        // A parcel listed in parcelIds with no entries in items is left with no route points.
        delete(parcelIds)
        insertOrIgnore(items)
    }

    @Query("DELETE FROM routes WHERE parcel_id IN (:parcelIds)")
    suspend fun delete(parcelIds: Collection<Long>)
}
