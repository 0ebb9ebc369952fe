/*
 * Migration step 49→50 rebuilds the `parcel_search_values` view so that a parcel's extra track
 * numbers can be searched alongside its description, track number and product name. Every column
 * prefixed `main_parcel_` describes the consolidation parcel when the parcel is linked to one
 * through `acknowledged_consolidation_info`, and describes the parcel itself otherwise.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The `_to_check` columns always come from the parcel itself, never from the consolidation, so a
 * match on them finds the inner parcel while `main_parcel_id` reports its consolidation.
 */
internal object MigrationFrom49To50AddedExtraTrackNumbersToParcelSearchValues :
    Migration(49, 50) {

    /**
     * The view produces one row per combination of joined rows. A parcel with three extra track
     * numbers yields three rows, each showing one of them in `extra_track_number_to_check`, while
     * a parcel with none yields a single row where that column is NULL. Several products or
     * consolidation matches multiply the rows in the same way.
     */
    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite cannot change a view's query in place, so the old definition is dropped before
        // the new one is created, and IF EXISTS keeps this step from failing when no view is
        // present.
        db.execSQL("DROP VIEW IF EXISTS `parcel_search_values`")
        // A consolidation counts as present when a stored parcel's track number matches the
        // acknowledged consolidation info; `main_parcel_id` and every main_parcel_ field then come
        // from that parcel. `is_packaged_item` is 1 when such a consolidation exists or
        // `product_id` is not null. `title` falls back in order to a non-empty description, then
        // the product name, then a track number. For example, a plain parcel with description ''
        // and product name 'Lamp' gets the title 'Lamp', and with no product row it gets its own
        // track number. In the consolidation branch, the product name comes from the product
        // joined to the inner parcel.
        db.execSQL(
            sql = """CREATE VIEW `parcel_search_values` AS SELECT  CASE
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
    }
}
