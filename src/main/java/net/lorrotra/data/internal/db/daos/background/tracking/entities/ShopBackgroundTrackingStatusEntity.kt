/*
 * This Room entity holds one background tracking status row per shop. The table and column names
 * live in constants so that the DAO queries can use the same strings. The nested converters store
 * each status as its enum ordinal.
 */
package net.lorrotra.data.internal.db.daos.background.tracking.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus

@Entity(tableName = ShopBackgroundTrackingStatusEntity.Table.NAME)
class ShopBackgroundTrackingStatusEntity(
    @PrimaryKey
    @ColumnInfo(name = Table.Columns.SHOP_ID)
    val shopId: Long,
    @ColumnInfo(name = Table.Columns.STATUS)
    val status: BackgroundTrackingStatus
) {
    object Table {
        const val NAME = "shop_background_tracking_status"

        object Columns {
            const val SHOP_ID = "shop_id"
            const val STATUS = "status"
        }
    }

    class Converters {
        @TypeConverter
        fun toStatus(ordinal: Int) = BackgroundTrackingStatus.entries[ordinal]

        @TypeConverter
        fun toOrdinal(status: BackgroundTrackingStatus) = status.ordinal
    }
}
