/*
 * Room queries over parcel_local_params. A parcel's row is first created with insertOrIgnore. The
 * archive, update and description setters are plain UPDATEs, so they change nothing for a parcel
 * that has no row yet. A description can be read by parcel id, or by track number through a join
 * with parcel.
 */
package net.lorrotra.data.internal.db.daos.parcel.local.params

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * What the app keeps about a parcel besides the server's data: archived, the user's description
 * and whether there are updates the user has not looked at.
 */
@Dao
internal interface ParcelLocalParamsDao {

    /**
     * A parcel that has its params already keeps them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(items: Collection<ParcelLocalParamsEntity>)

    @Query("UPDATE parcel_local_params SET archived = :archived WHERE parcel_id IN (:parcelIds)")
    suspend fun setArchived(parcelIds: Collection<Long>, archived: Boolean)

    @Query("UPDATE parcel_local_params SET updated = :updated WHERE parcel_id IN (:parcelIds)")
    suspend fun setUpdated(parcelIds: Collection<Long>, updated: Boolean)

    @Query("UPDATE parcel_local_params SET description = :description WHERE parcel_id = :parcelId")
    suspend fun updateDescription(parcelId: Long, description: String?)

    /**
     * Returns null both when the parcel has no row and when its stored description is null.
     */
    @Query("SELECT description FROM parcel_local_params WHERE parcel_id = :parcelId")
    suspend fun description(parcelId: Long): String?

    /**
     * Track numbers are compared ignoring case, as in ParcelDao.
     */
    @Query(
        """
            SELECT parcel_local_params.description
              FROM parcel_local_params
        INNER JOIN parcel
                ON parcel.parcel_id = parcel_local_params.parcel_id
             WHERE parcel.track_number = :trackNumber COLLATE NOCASE
        """
    )
    /**
     * If several parcels match the track number, the result is the first row SQLite steps to,
     * since no ORDER BY fixes which one.
     */
    suspend fun description(trackNumber: String): String?
}
