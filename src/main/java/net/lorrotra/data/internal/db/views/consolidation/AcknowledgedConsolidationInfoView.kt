/*
 * Room view that keeps consolidation_info rows whose track number is also held by a row for a
 * different parcel. Each kept row is embedded as a ConsolidationInfoEntity.
 */
package net.lorrotra.data.internal.db.views.consolidation

import androidx.room.DatabaseView
import androidx.room.Embedded
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity

/**
 * The self-join gives one match per sibling, so GROUP BY on consolidation_info_id collapses them;
 * three rows sharing a track number for parcels A, B and C each come out once.
 */
@DatabaseView(
    viewName = "acknowledged_consolidation_info",
    value = """SELECT `consolidation_info`.*
             FROM `consolidation_info`
        LEFT JOIN `consolidation_info` AS `sibling_info`
               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
         GROUP BY `consolidation_info`.`consolidation_info_id`"""
)
class AcknowledgedConsolidationInfoView(
    @Embedded val consolidationInfo: ConsolidationInfoEntity
)
