/*
 * Room row holding one integer sorting value per string key; the key is the primary key, so each
 * key has at most one row.
 */
package net.lorrotra.data.internal.db.daos.shop.positions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ShopSortingValueEntity.TABLE_NAME)
internal class ShopSortingValueEntity(
    @PrimaryKey @ColumnInfo(name = KEY) val key: String,
    @ColumnInfo(name = SORTING_VALUE) val value: Int
) {

    companion object {
        const val TABLE_NAME = "shop_sorting_value"
        const val KEY = "_key"
        const val SORTING_VALUE = "sorting_value"
    }
}
