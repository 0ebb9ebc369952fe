/*
 * Room view that pairs each parcel with the fk_parcel_id of any acknowledged consolidation info
 * sharing its track number. consolidatedParcelId is null when nothing matches, and several matches
 * repeat the parcel.
 */
package net.lorrotra.data.internal.db.views.consolidation

import androidx.room.DatabaseView

@DatabaseView(
    viewName = "parcel_id_with_consolidated_parcel_id",
    value = """SELECT `parcel`.`parcel_id`,
               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
          FROM `parcel`
     LEFT JOIN `acknowledged_consolidation_info`
            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`"""
)
data class ParcelIdWithConsolidatedParcelIdView(
    val parcelId: Long,
    val consolidatedParcelId: Long?
)
