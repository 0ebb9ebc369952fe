/*
 * Room entity that records a track number against one import option params row. The composite
 * primary key lets a track appear once per option but under several options, and the extra index
 * covers lookups by option id alone, which the key's second column cannot serve.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = ImportHistoryRecordEntity.Table.NAME,
    primaryKeys = [
        ImportHistoryRecordEntity.Table.Columns.TRACK_NUMBER,
        ImportHistoryRecordEntity.Table.Columns.FK_IMPORT_OPTION_PARAMS_ID
    ],
    indices = [
        Index(
            value = [ImportHistoryRecordEntity.Table.Columns.FK_IMPORT_OPTION_PARAMS_ID],
        ),
    ],
)
internal data class ImportHistoryRecordEntity(
    @ColumnInfo(name = Table.Columns.TRACK_NUMBER)
    val trackNumber: String,
    @ColumnInfo(name = Table.Columns.FK_IMPORT_OPTION_PARAMS_ID)
    val fkImportOptionParamsId: Long
) {

    object Table {
        const val NAME = "import_history_record"

        object Columns {
            const val FK_IMPORT_OPTION_PARAMS_ID = "fk_import_option_params_id"
            const val TRACK_NUMBER = "track_number"
        }
    }
}
