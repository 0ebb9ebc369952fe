/*
 * A row of the legacy shop import history table, kept only so that migration code can read and
 * clear it. The composite primary key of track number and shop id lets one track number appear
 * under several shops, but only once per shop.
 */
package net.lorrotra.data.internal.db.daos.import_.history

import androidx.room.ColumnInfo
import androidx.room.Entity

@Deprecated(message = "Only for migration")
@Entity(
    primaryKeys = [
        DeprecatedShopImportHistoryRecordEntity.Table.Columns.TRACK_NUMBER,
        DeprecatedShopImportHistoryRecordEntity.Table.Columns.SHOP_ID,
    ],
    tableName = DeprecatedShopImportHistoryRecordEntity.Table.NAME,
)
data class DeprecatedShopImportHistoryRecordEntity(
    @ColumnInfo(Table.Columns.TRACK_NUMBER)
    val trackNumber: String,
    @ColumnInfo(Table.Columns.SHOP_ID)
    val shopId: Long,
) {
    @Suppress("ConstPropertyName")
    object Table {
        const val NAME = "deprecated_shop_import_history_record"

        object Columns {
            const val TRACK_NUMBER = "track_number"
            const val SHOP_ID = "shop_id"
        }
    }
}
