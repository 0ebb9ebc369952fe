/*
 * Room view that links each parcel to the acknowledged consolidation info naming it as
 * fk_parcel_id. Through that info's track number it also reaches the consolidation parcel, and it
 * exposes the info's date and track number.
 */
package net.lorrotra.data.internal.db.views.consolidation

import androidx.room.DatabaseView

/**
 * consolidationParcelId is null for a parcel outside any consolidation, as the LEFT JOIN gives.
 */
@DatabaseView(
    viewName = "parcel_with_consolidation",
    value = """SELECT `parcel`.*,
                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,
                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,
                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,
                     CASE
                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL
                     THEN `consolidation_parcel`.`parcel_id`
                     ELSE `parcel`.`parcel_id`
                     END AS `main_parcel_id`
               FROM `parcel`
          LEFT JOIN `acknowledged_consolidation_info`
                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`
          LEFT JOIN `parcel` AS `consolidation_parcel`
                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`"""
)
/**
 * mainParcelId falls back to the parcel's own id. Parcel 7 with info track X, where parcel 12
 * tracks X, gives 12; parcel 9 without info gives 9.
 */
class ParcelWithConsolidationView(
    val parcelId: String,
    val trackNumber: String,
    val consolidationParcelId: Long?,
    val mainParcelId: Long
)
