/*
 * Writes and clears parcel-courier link rows. deleteAndInsert replaces the links of the given
 * parcels in one transaction. A separate query drops the links of every parcel marked archived in
 * parcel_local_params.
 */
package net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface ParcelCourierCrossRefDao {

    /**
     * A row whose (parcel_id, courier_id) already exists is skipped, not updated, so an existing
     * pair keeps its old ordinal.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(parcelCourierCrossRef: Collection<ParcelCourierCrossRef>)

    @Transaction
    suspend fun deleteAndInsert(items: Collection<ParcelCourierCrossRef>, parcelIds: Collection<Long>) {
        // Deleting first turns the insert into a replacement, so changed ordinals take effect and
        // pairs missing from items disappear.
        delete(parcelIds)
        insertOrIgnore(items)
    }

    @Query("DELETE FROM parcel_courier_cross_ref WHERE parcel_id IN (:parcelIds)")
    suspend fun delete(parcelIds: Collection<Long>)

    @Query("DELETE FROM parcel_courier_cross_ref WHERE parcel_id IN (SELECT parcel_id FROM parcel_local_params WHERE archived is 1)")
    suspend fun deleteRelationsOfArchivedParcels()
}
