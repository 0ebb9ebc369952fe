/*
 * Maps one row per group_id to the shop chosen for that group. The nested Table constants repeat
 * the table and column names used in the queries.
 */
package net.lorrotra.data.internal.db.daos.import_.selection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shop_selection")
data class ShopSelectionEntity(
    @PrimaryKey @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "selected_shop_id") val selectedShopId: Long,
) {
    object Table {
        const val NAME = "shop_selection"

        object Columns {
            const val GROUP_ID = "group_id"
            const val SELECTED_SHOP_ID = "selected_shop_id"
        }
    }
}
