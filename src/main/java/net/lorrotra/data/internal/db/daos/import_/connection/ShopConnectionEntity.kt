/*
 * Room row for one shop's connection. The shop id is the only primary key, the integer status is
 * annotated with an IntDef limited to ACTIVE or ERROR, and an optional last-interaction timestamp
 * is kept as text. The nested Table object holds the table and column names that both the entity
 * annotations and the DAO queries use.
 */
package net.lorrotra.data.internal.db.daos.import_.connection

import androidx.annotation.IntDef
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    primaryKeys = [
        ShopConnectionEntity.Table.Columns.SHOP_ID,
    ],
    tableName = ShopConnectionEntity.Table.NAME,
)
class ShopConnectionEntity(
    @ColumnInfo(Table.Columns.SHOP_ID)
    val shopId: Long,
    @Status
    @ColumnInfo(Table.Columns.STATUS)
    val status: Int,
    @ColumnInfo(Table.Columns.LAST_INTERACTION_WITH_WEBSITE_ISO)
    val lastInteractionWithWebsiteIso: String?,
) {
    /**
     * The IntDef only guides lint. The column itself stores any integer, and the mapper rejects
     * values other than these two.
     */
    @IntDef(Status.ACTIVE, Status.ERROR)
    annotation class Status {
        companion object {
            const val ACTIVE = 1
            const val ERROR = 2
        }
    }

    @Suppress("ConstPropertyName")
    object Table {
        const val NAME = "shop_connection"

        object Columns {
            const val SHOP_ID = "shop_id"
            const val STATUS = "status"
            const val LAST_INTERACTION_WITH_WEBSITE_ISO = "last_interaction_with_website_iso"
        }
    }
}
