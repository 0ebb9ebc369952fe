/*
 * Room entity for one row per parcel-and-courier link, keyed by both ids, with ordinal holding the
 * courier's position in that parcel's list. The companion builds these rows from parcel details.
 */
package net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier

import androidx.room.ColumnInfo
import androidx.room.Entity
import net.lorrotra.core.entities.ParcelDetail

@Entity(tableName = "parcel_courier_cross_ref", primaryKeys = ["parcel_id", "courier_id"])
data class ParcelCourierCrossRef(
    @ColumnInfo(name = "parcel_id") val parcelId: Long,
    @ColumnInfo(name = "courier_id") val courierId: Long,
    val ordinal: Int
) {
    companion object {
        /**
         * Each parcel's courier ids become rows numbered by list index. For example, courier ids
         * [7, 3] on parcel 5 give (5, 7, 0) and (5, 3, 1). A courier repeated in one list repeats
         * the composite key.
         */
        fun from(items: Collection<ParcelDetail>) = items.flatMap { item ->
            item.courierIds.mapIndexed { index, courierId ->
                ParcelCourierCrossRef(
                    parcelId = item.parcelId,
                    courierId = courierId,
                    ordinal = index
                )
            }
        }
    }
}
