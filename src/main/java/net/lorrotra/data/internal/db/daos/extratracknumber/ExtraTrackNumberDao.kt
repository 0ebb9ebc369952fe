/*
 * Room access to extra track numbers by parcel: an observable query for one parcel, a bulk delete
 * by parcel ids, and a bulk insert that skips conflicting rows. deleteAndInsert combines the last
 * two.
 */
package net.lorrotra.data.internal.db.daos.extratracknumber

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal interface ExtraTrackNumberDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(items: List<ExtraTrackNumberEntity>)

    // Replaces the extra track numbers of the given parcels in one transaction.
    @Transaction
    suspend fun deleteAndInsert(
        items: List<ExtraTrackNumberEntity>,
        parcelIds: Collection<Long>
    ) {
        // Deleting must come first; otherwise the parcels' old numbers would remain next to the
        // inserted ones.
        delete(parcelIds)
        insertOrIgnore(items)
    }

    /**
     * The returned Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM ${ExtraTrackNumberEntity.Table.NAME} WHERE ${ExtraTrackNumberEntity.Table.Columns.FK_PARCEL_ID} = :parcelId")
    fun extraTrackNumbers(parcelId: Long): Flow<List<ExtraTrackNumberEntity>>

    @Query("DELETE FROM ${ExtraTrackNumberEntity.Table.NAME} WHERE ${ExtraTrackNumberEntity.Table.Columns.FK_PARCEL_ID} IN (:parcelIds)")
    suspend fun delete(parcelIds: Collection<Long>)
}
