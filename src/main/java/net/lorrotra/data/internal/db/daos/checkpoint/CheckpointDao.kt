/*
 * Room access to the checkpoint table: deletes by one parcel, by a parcel list or for archived
 * parcels, plus a transactional replace of the checkpoints of given parcels.
 */
package net.lorrotra.data.internal.db.daos.checkpoint

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface CheckpointDao {
    @Query("DELETE FROM checkpoint WHERE parcel_id IN (SELECT parcel_id FROM parcel WHERE archived_at<>0)")
    suspend fun deleteCheckpointsOfArchivedParcels()

    @Query("DELETE FROM checkpoint WHERE parcel_id = :parcelId")
    suspend fun delete(parcelId: Long)

    @Query("DELETE FROM checkpoint WHERE parcel_id in (:parcelIds)")
    suspend fun delete(parcelIds: List<Long>)

    /**
     * REPLACE overwrites rows sharing a checkpoint_id instead of skipping them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrIgnore(checkpoints: List<CheckpointEntity>)

    @Transaction
    suspend fun deleteAndInsert(items: List<CheckpointEntity>, parcelIds: List<Long>) {
        // Delete must run first; reversed, it would also remove the rows just inserted for those
        // parcels.
        delete(parcelIds)
        insertOrIgnore(items)
    }
}
