/*
 * Room row for one tracking checkpoint, keyed by checkpoint_id and linked to its parcel through
 * parcel_id, with mappers to and from the core Parcel.Checkpoint model. Coordinates are kept as
 * two nullable columns and become a Coordinates value only when both are present.
 */
package net.lorrotra.data.internal.db.daos.checkpoint

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.entities.Coordinates
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.data.internal.Mapper

@Entity(tableName = CheckpointEntity.TABLE_NAME)
internal data class CheckpointEntity(
    @PrimaryKey @ColumnInfo(name = PRIMARY_KEY_NAME) val checkpointId: Long,
    @ColumnInfo(name = FOREIGN_KEY_NAME) val parcelId: Long,
    val title: String,
    val location: String,
    val latitude: Double?,
    val longitude: Double?,
    val dateIso: String,
    val withoutDate: Boolean
) {
    companion object {
        /**
         * CheckpointDao queries spell out "checkpoint" and "parcel_id" literally, so renaming
         * these constants alone leaves those queries on the old names.
         */
        const val TABLE_NAME = "checkpoint"
        const val PRIMARY_KEY_NAME = "checkpoint_id"
        const val FOREIGN_KEY_NAME = "parcel_id"

        /**
         * A row with latitude 52.5 and null longitude maps to null coordinates, so a half pair is
         * dropped.
         */
        val mapper: Mapper<CheckpointEntity, Parcel.Checkpoint> = Mapper.build {
            Parcel.Checkpoint(
                id = checkpointId,
                parcelId = parcelId,
                title = title,
                location = location,
                coordinates = if (latitude != null && longitude != null) {
                    Coordinates(latitude, longitude)
                } else {
                    null
                },
                dateIso = dateIso,
                withoutDate = withoutDate,
            )
        }

        /**
         * Null coordinates write null to both columns.
         */
        val inverseMapper: Mapper<Parcel.Checkpoint, CheckpointEntity> = Mapper.build {
            CheckpointEntity(
                checkpointId = id,
                parcelId = parcelId,
                title = title,
                location = location,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude,
                dateIso = dateIso,
                withoutDate = withoutDate,
            )
        }

        /**
         * Flattens the checkpoints of every detail into one list in order; an empty collection
         * gives an empty list.
         */
        fun from(
            items: Collection<ParcelDetail>
        ) = inverseMapper.transformList(items.flatMap { it.checkpoints })
    }
}
