/*
 * Maps parcel consolidation details to and from rows of a Room table, where each row keeps its
 * parcel id, its track number and its date as text. The mappers convert in both directions, and
 * `from` collects the details from parcels that have any. The date is written and read with the
 * same basic ISO formatter, which is what lets the text parse back into a value.
 */
package net.lorrotra.data.internal.db.daos.consolidation.info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.consolidation.entities.ConsolidationInfo
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.data.internal.Mapper
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

@Entity(
    ConsolidationInfoEntity.Table.NAME,
)
class ConsolidationInfoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(Table.Columns.ID)
    val id: Long,

    @ColumnInfo(Table.Columns.FK_PARCEL_ID)
    val parcelId: Long,

    @ColumnInfo(Table.Columns.DATE_ISO)
    val dateIso: String,

    @ColumnInfo(Table.Columns.TRACK_NUMBER)
    val trackNumber: String,
) {
    companion object {
        /**
         * Shared by inverseMapper and the date getter, so stored text always has the format that
         * the parse call expects.
         */
        private val formatter = ISODateTimeFormat.basicDateTime()

        val mapper = Mapper.build<ConsolidationInfoEntity, ConsolidationInfo> {
            ConsolidationInfo(
                parcelId,
                date,
                trackNumber,
            )
        }

        val inverseMapper = Mapper.build<ConsolidationInfo, ConsolidationInfoEntity> {
            ConsolidationInfoEntity(
                0,
                parcelId,
                date.toString(formatter),
                trackNumber,
            )
        }

        /**
         * Parcels whose consolidationInfo is null are skipped, so an empty or all-null input gives
         * an empty list.
         */
        fun from(items: Collection<ParcelDetail>): List<ConsolidationInfoEntity> =
            inverseMapper.transformList(items.mapNotNull { it.consolidationInfo })
    }

    object Table {
        const val NAME = "consolidation_info"

        object Columns {
            const val ID = "consolidation_info_id"
            const val FK_PARCEL_ID = "fk_parcel_id"
            const val DATE_ISO = "date_iso"
            const val TRACK_NUMBER = "track_number"
        }
    }

    /**
     * The text is parsed again on every read, and text in another format would throw.
     */
    val date: DateTime
        get() = DateTime.parse(dateIso, formatter)
}
