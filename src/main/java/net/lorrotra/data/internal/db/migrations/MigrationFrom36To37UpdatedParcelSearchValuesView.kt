/*
 * Replaces the `parcel_search_values` view at schema step 36 to 37 by dropping it and creating it
 * again from a single SELECT. Each `parcel` row is left-joined to its local params, its product
 * and any acknowledged consolidation info. That info's track number is then matched against
 * `parcel` again, under the alias `consolidation`, to find the parcel the row is consolidated
 * into. Most output columns take the consolidation's value when one was found and the row's own
 * value otherwise. So a consolidated item reports the consolidation's id, status and dates, while
 * the `_to_check` columns still hold the item's own description, track number and product name.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Covers only the step from schema 36 to 37; as a stateless object, one instance serves every
 * database it is handed.
 */
internal object MigrationFrom36To37UpdatedParcelSearchValuesView : Migration(
    startVersion = 36,
    endVersion = 37
) {
    /**
     * The SELECT reads `parcel`, `parcel_local_params`, `product` and
     * `acknowledged_consolidation_info`, so those tables and the columns it names must exist for
     * the view to be created or queried.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.apply {
            // SQLite has no CREATE OR REPLACE VIEW, so the old definition must be dropped before
            // the new one can take the name; IF EXISTS keeps this from failing when the view is
            // absent.
            execSQL("DROP VIEW IF EXISTS `parcel_search_values`")
            // A non-null `consolidation`.`parcel_id` is the switch throughout, and it is set only
            // when the acknowledged track number equals some parcel's track number. Because every
            // join is LEFT, a parcel without params, product or consolidation still yields one row
            // with NULLs there, and a parcel with two product rows yields two rows. `title`
            // prefers a non-empty description, then the product name, then a track number:
            // description '' with product name NULL falls through to the track number. In the
            // consolidation branch the track number matched by equality is never NULL, so that
            // branch always ends with a value.
            execSQL("""
            CREATE VIEW `parcel_search_values` AS SELECT  CASE
                            WHEN `consolidation`.`parcel_id` IS NOT NULL
                            THEN `consolidation`.`parcel_id`
                            ELSE `parcel`.`parcel_id`
                             END
                              AS `main_parcel_id`,
            
                           `parcel_local_params`.`description` AS `description_to_check`,
                           `parcel`.`track_number`             AS `track_number_to_check`,
                           `product`.`name`                    AS `product_name_to_check`,
            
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
                              AS `main_parcel_estimated_delivery_date_includes_time`
            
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
            """.trimIndent())
        }
    }
}
