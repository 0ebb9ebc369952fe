/*
 * Table listing parcels that were imported but not yet updated. Its only column is the primary
 * key, so each parcel id appears at most once. The DAO queries reuse the Table constants.
 */
package net.lorrotra.data.internal.db.daos.parcel.recenlty.imported

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdEntity.Table

@Entity(
    tableName = Table.NAME,
)
internal data class ImportedAndNotUpdatedParcelIdEntity(
    @PrimaryKey @ColumnInfo(Table.Columns.FK_PARCEL_ID)
    val fkParcelId: Long,
) {
    object Table {
        const val NAME = "imported_and_not_updated_parcel_id"

        object Columns {
            const val FK_PARCEL_ID = "fk_parcel_id"
        }
    }
}
