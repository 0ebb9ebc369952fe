/*
 * Keeps a parcel's additional track numbers as rows with a generated id and an indexed parcel id
 * column, and maps them to and from plain strings. from flattens many ParcelDetail objects into
 * one list of such rows.
 */
package net.lorrotra.data.internal.db.daos.extratracknumber

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.data.internal.Mapper

@Entity(tableName = ExtraTrackNumberEntity.Table.NAME)
internal data class ExtraTrackNumberEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Table.Columns.ID)
    val id: Long? = null,
    @ColumnInfo(name = Table.Columns.TRACK_NUMBER)
    val trackNumber: String,
    @ColumnInfo(name = Table.Columns.FK_PARCEL_ID, index = true)
    val parcelId: Long,
) {

    object Table {
        const val NAME = "extra_track_number"

        object Columns {
            const val ID = "extra_track_number_id"
            const val TRACK_NUMBER = "track_number"
            const val FK_PARCEL_ID = "fk_parcel_id"
        }
    }

    companion object {

        internal val mapper: Mapper<ExtraTrackNumberEntity, String> = Mapper.build { trackNumber }

        internal fun inverseMapper(parcelId: Long): Mapper<String, ExtraTrackNumberEntity> = Mapper.build {
            ExtraTrackNumberEntity(trackNumber = this, parcelId = parcelId)
        }

        /**
         * For example, details for parcels 1 and 2 holding two and one extra numbers yield three
         * entities in input order. The first two carry parcelId 1.
         */
        fun from(items: Collection<ParcelDetail>): List<ExtraTrackNumberEntity> = buildList {
            for (item in items) {
                addAll(
                    inverseMapper(parcelId = item.parcelId)
                        .transformList(item.extraTrackNumbers)
                )
            }
        }
    }
}
