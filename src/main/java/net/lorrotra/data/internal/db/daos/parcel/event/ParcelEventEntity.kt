/*
 * Stores a pending parcel event as a row keyed by parcel id and converts it to and from the core
 * ParcelEvent.
 */
package net.lorrotra.data.internal.db.daos.parcel.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.data.internal.Mapper

/**
 * One not yet uploaded event per parcel. The status column holds the ordinal of
 * ParcelEvent.Status, which ParcelEventDao.delete(status, parcelIds) matches.
 */
@Entity(
    tableName = ParcelEventEntity.Table.NAME,
    indices = [Index(value = [ParcelEventEntity.Table.Columns.PARCEL_ID], unique = true)],
)
data class ParcelEventEntity(
    @PrimaryKey
    @ColumnInfo(name = Table.Columns.PARCEL_ID)
    val parcelId: Long,
    @ColumnInfo(name = Table.Columns.STATUS)
    val status: Int,
) {
    /**
     * These names are shared by the entity annotation and the DAO queries.
     */
    object Table {
        const val NAME = "parcel_event"

        object Columns {
            const val PARCEL_ID = "parcel_id"
            const val STATUS = "status"
        }
    }

    companion object {
        /**
         * Reads the status by its position in ParcelEvent.Status.entries, so a stored 1 becomes
         * the second entry. Reordering or removing entries changes what stored rows mean, and a
         * number past the last entry throws.
         */
        val mapper: Mapper<ParcelEventEntity, ParcelEvent> = Mapper.build {
            ParcelEvent(parcelId = parcelId, status = ParcelEvent.Status.entries[status])
        }

        val inverseMapper: Mapper<ParcelEvent, ParcelEventEntity> = Mapper.build {
            ParcelEventEntity(parcelId = parcelId, status = status.ordinal)
        }
    }
}
