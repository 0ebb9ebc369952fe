/*
 * Room view that narrows acknowledged consolidation info to track numbers that are themselves
 * tracked as a parcel, and adds that parcel's id as consolidation_parcel_id. MapperImpl turns each
 * row into an AddedConsolidationInfo.
 */
package net.lorrotra.data.internal.db.views.consolidation

import androidx.room.DatabaseView
import androidx.room.ColumnInfo
import androidx.room.Embedded
import net.lorrotra.core.consolidation.AddedConsolidationInfo
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import ua.com.selmelio.mapper.Mapper

/**
 * The WHERE test drops info rows whose track number has no parcel, and several parcels with that
 * track number give one row each.
 */
@DatabaseView(
    viewName = "added_acknowledged_consolidation_info",
    value = """SELECT `acknowledged_consolidation_info`.*,
               `parcel`.`parcel_id` AS `consolidation_parcel_id`
          FROM `acknowledged_consolidation_info`
     LEFT JOIN `parcel`
            ON `parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`
         WHERE `parcel_id` IS NOT NULL"""
)
class AddedAcknowledgedConsolidationInfoView(
    @Embedded val consolidationInfo: ConsolidationInfoEntity,
    @ColumnInfo(Columns.CONSOLIDATION_PARCEL_ID)
    val consolidationParcelId: Long,
) {
    /**
     * The constant matches the SQL alias, so Room binds consolidationParcelId to that column.
     */
    object Columns {
        const val CONSOLIDATION_PARCEL_ID = "consolidation_parcel_id"
    }

    object MapperImpl : Mapper<AddedAcknowledgedConsolidationInfoView, AddedConsolidationInfo>() {
        /**
         * Keeps the consolidation parcel id with the info's track number and date; the other
         * fields of the embedded entity are not carried over.
         */
        override fun AddedAcknowledgedConsolidationInfoView.toTargetType(): AddedConsolidationInfo {
            return AddedConsolidationInfo(
                consolidationParcelId,
                consolidationInfo.trackNumber,
                consolidationInfo.date
            )
        }
    }
}
