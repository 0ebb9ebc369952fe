/*
 * Reads, replaces and deletes the pending parcel events kept in parcel_event, one row per parcel.
 */
package net.lorrotra.data.internal.db.daos.parcel.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ParcelEventDao {

    @Query("SELECT * FROM ${ParcelEventEntity.Table.NAME}")
    suspend fun all(): List<ParcelEventEntity>

    /**
     * A newer event of a parcel replaces its older one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(events: List<ParcelEventEntity>)

    /**
     * Deletes a row only while it still holds this status ordinal, so an event that a later insert
     * replaced for the same parcel survives; an empty parcelIds deletes nothing.
     */
    @Query("DELETE FROM ${ParcelEventEntity.Table.NAME} WHERE ${ParcelEventEntity.Table.Columns.STATUS} = :status AND ${ParcelEventEntity.Table.Columns.PARCEL_ID} IN (:parcelIds)")
    suspend fun delete(status: Int, parcelIds: Collection<Long>)

    @Query("DELETE FROM ${ParcelEventEntity.Table.NAME} WHERE ${ParcelEventEntity.Table.Columns.PARCEL_ID} IN (:parcelIds)")
    suspend fun delete(parcelIds: Collection<Long>)
}
