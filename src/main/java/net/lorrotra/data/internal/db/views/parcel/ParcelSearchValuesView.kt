/*
 * Room view that builds, for every parcel, the texts a search query is matched against and the
 * values shown for the result. It joins the parcel's local params, product, acknowledged
 * consolidation info, the consolidation parcel found by that info's track number, its local
 * params, and extra track numbers. When a consolidation parcel matches, main_parcel_id and every
 * main_parcel_* value come from it, so all members resolve to one main parcel. The product and
 * extra_track_number joins can yield several rows for one parcel.
 */
package net.lorrotra.data.internal.db.views.parcel

import androidx.room.DatabaseView
import androidx.room.Embedded

/**
 * is_packaged_item is 1 when a consolidation parcel matched or product_id is non-null. For a
 * consolidated parcel, the title takes the consolidation's non-empty description, else the
 * member's product name, else the consolidation track number. That last branch always applies
 * because the join matched on that track number. Otherwise it takes the parcel's own non-empty
 * description, else a non-empty product name, else its track number. For example, an
 * unconsolidated parcel with description '' and product 'Lamp' gets the title 'Lamp'. Each
 * main_parcel_* CASE picks the consolidation column when one matched, else the parcel's own
 * column.
 */
@DatabaseView(
    viewName = "parcel_search_values",
    value = """SELECT  CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`parcel_id`
                ELSE `parcel`.`parcel_id`
                 END
                  AS `main_parcel_id`,

               `parcel_local_params`.`description`  AS `description_to_check`,
               `parcel`.`track_number`              AS `track_number_to_check`,
               `product`.`name`                     AS `product_name_to_check`,
               `extra_track_number`.`track_number`  AS `extra_track_number_to_check`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                  OR `product_id` IS NOT NULL
                THEN 1
                ELSE 0
                 END
                  AS `is_packaged_item`,

               `product`.`image_url` AS `image_url`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN CASE
                     WHEN `consolidation_local_params`.`description` IS NOT NULL
                      AND `consolidation_local_params`.`description` != ''
                     THEN `consolidation_local_params`.`description`
                     WHEN `product`.`name` IS NOT NULL
                     THEN `product`.`name`
                     WHEN `consolidation`.`track_number` IS NOT NULL
                     THEN `consolidation`.`track_number`
                      END
                ELSE
                     CASE
                     WHEN `parcel_local_params`.`description` IS NOT NULL
                      AND `parcel_local_params`.`description` != ''
                     THEN `parcel_local_params`.`description`
                     WHEN `product`.`name` IS NOT NULL
                      AND `product`.`name` != ''
                     THEN `product`.`name`
                     ELSE `parcel`.`track_number`
                      END
                 END
                  AS `title`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation_local_params`.`updated`
                ELSE `parcel_local_params`.`updated`
                 END
                  AS `main_parcel_updated`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`last_status`
                ELSE `parcel`.`last_status`
                 END
                  AS `main_parcel_last_status`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation_local_params`.`archived`
                ELSE `parcel_local_params`.`archived`
                 END
                  AS `main_parcel_archived`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`status`
                ELSE `parcel`.`status`
                 END
                  AS `main_parcel_status`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`direction_type`
                ELSE `parcel`.`direction_type`
                 END
                  AS `main_parcel_direction_type`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`estimated_delivery_from_iso`
                ELSE `parcel`.`estimated_delivery_from_iso`
                 END
                  AS `main_parcel_estimated_delivery_from_iso`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`estimated_delivery_to_iso`
                ELSE `parcel`.`estimated_delivery_to_iso`
                 END
                  AS `main_parcel_estimated_delivery_to_iso`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`estimated_delivery_date_includes_time`
                ELSE `parcel`.`estimated_delivery_date_includes_time`
                 END
                  AS `main_parcel_estimated_delivery_date_includes_time`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`last_status_date_iso`
                ELSE `parcel`.`last_status_date_iso`
                 END
                  AS `main_parcel_last_status_date_iso`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`started_tracking_at_iso`
                ELSE `parcel`.`started_tracking_at_iso`
                 END
                  AS `main_parcel_started_tracking_at_iso`

          FROM `parcel`
     LEFT JOIN `parcel_local_params`
            ON `parcel_local_params`.`parcel_id` == `parcel`.`parcel_id`
     LEFT JOIN `product`
            ON `product`.`fk_parcel_id` == `parcel`.`parcel_id`
     LEFT JOIN `acknowledged_consolidation_info`
            ON `acknowledged_consolidation_info`.`fk_parcel_id` == `parcel`.`parcel_id`
     LEFT JOIN `parcel` AS `consolidation`
            ON `consolidation`.`track_number` == `acknowledged_consolidation_info`.`track_number`
     LEFT JOIN `parcel_local_params` AS `consolidation_local_params`
            ON `consolidation_local_params`.`parcel_id` == `consolidation`.`parcel_id`
     LEFT JOIN `extra_track_number`
            ON `extra_track_number`.`fk_parcel_id` == `parcel`.`parcel_id`"""
)
/**
 * The row is keyed by a parcel id and holds two embedded groups, one of values to match and one of
 * values to display. The same parcel can occur in several rows.
 */
data class ParcelSearchValuesView(
    val parcelId: Long,
    @Embedded
    val toCheck: ValuesToCheck,
    @Embedded
    val toDisplay: ValuesToDisplay
) {
    // Only trackNumber is non-null; description, productName and extraTrackNumberToCheck come from
    // LEFT JOINs that may find no row.
    data class ValuesToCheck(
        val description: String?,
        val trackNumber: String,
        val productName: String?,
        val extraTrackNumberToCheck: String?
    )

    // These values describe the main parcel, which is the consolidation parcel when one matched.
    // The title is non-null because both SQL branches end on a track number. isPackagedItem is
    // computed in the SQL as 1 or 0.
    data class ValuesToDisplay(
        val isPackagedItem: Boolean,
        val imageUrl: String?,
        val title: String,
        val updated: Boolean,
        val lastStatus: String,
        val archived: Boolean,
        val status: Long,
        val directionType: Int,
        val estimatedDeliveryFromIso: String?,
        val estimatedDeliveryToIso: String?,
        val estimatedDeliveryDateIncludesTime: Boolean,
        val mainParcelLastStatusDateIso: String?,
        val mainParcelStartedTrackingAtIso: String?,
    )
}
