package net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier

import net.lorrotra.core.entities.ParcelDetail

data class ParcelCourierCrossRef(
    val parcelId: Long,
    val courierId: Long,
    val ordinal: Int
) {
    companion object {
        /**
         * ordinal keeps each courier's position in courierIds. For example, ids [7, 3] give
         * ordinals 0 and 1.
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
