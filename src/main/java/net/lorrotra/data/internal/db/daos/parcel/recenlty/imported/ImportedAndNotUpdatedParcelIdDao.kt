/*
 * Room DAO over the table of parcel ids that were imported but not yet updated. Callers add ids,
 * read them all, delete them by id, or watch their count. The count flow re-runs whenever this
 * table changes.
 */
package net.lorrotra.data.internal.db.daos.parcel.recenlty.imported

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdEntity.Table

@Dao
internal interface ImportedAndNotUpdatedParcelIdDao {
    /**
     * Uses the default abort-on-conflict strategy, so inserting an id already in the table makes
     * the whole call fail.
     */
    @Insert
    suspend fun insert(entities: Collection<ImportedAndNotUpdatedParcelIdEntity>)

    @Query("SELECT ${Table.Columns.FK_PARCEL_ID} FROM ${Table.NAME}")
    suspend fun parcelIds(): List<Long>

    @Query("SELECT COUNT(${Table.Columns.FK_PARCEL_ID}) FROM ${Table.NAME}")
    fun count(): Flow<Int>

    @Query("DELETE FROM ${Table.NAME} WHERE ${Table.Columns.FK_PARCEL_ID} IN(:parcelIds)")
    suspend fun deleteBy(parcelIds: Collection<Long>)
}
