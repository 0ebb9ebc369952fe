/*
 * Moves the schema from version 32 to 33 by adding a non-null `waiting_for_last_status` integer
 * column, default 0, to `parcel`. migrate drops all nine views that read from parcel,
 * consolidation, product or local-param data. It then rebuilds the table through recreateTable
 * with the new CREATE statement and the added column's name. Finally it recreates those views so
 * each one comes after the views it selects from.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import net.lorrotra.data.internal.db.utils.recreateTable

class MigrationFrom32To33AddedWaitingForUpdate : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        dropViews(database)
        // Existing rows have no value for `waiting_for_last_status`, so the NOT NULL column
        // depends on its DEFAULT 0.
        database.recreateTable(
            tableName = "parcel",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `parcel` (`parcel_id` INTEGER NOT NULL, `main_courier_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `direction_type` INTEGER NOT NULL, `track_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `destination_country_code` TEXT, `last_status` TEXT NOT NULL, `last_status_date_iso` TEXT, `newly` INTEGER NOT NULL, `info_json` TEXT NOT NULL, `barcode_type` TEXT, `created_at_iso` TEXT NOT NULL, `updated_at_iso` TEXT NOT NULL, `started_tracking_at_iso` TEXT NOT NULL, `estimated_delivery_from_iso` TEXT, `estimated_delivery_date_includes_time` INTEGER NOT NULL DEFAULT 0, `estimated_delivery_to_iso` TEXT, `checkpoints_hash` TEXT, `share_link` TEXT, `shop_order_number` TEXT, `waiting_for_last_status` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`parcel_id`))",
            addedOrRemovedColumns = setOf("waiting_for_last_status")
        )
        createViews(database)
    }


    /**
     * Covers every view defined in createViews; IF EXISTS tolerates any that are absent.
     */
    private fun dropViews(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        db.execSQL("DROP VIEW IF EXISTS `updatable_parcel`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        db.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        db.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        db.execSQL("DROP VIEW IF EXISTS `first_product`")
        db.execSQL("DROP VIEW IF EXISTS `displayable_and_unarchived_parcel`")
    }

    private fun createViews(db: SupportSQLiteDatabase) {
        // Keeps consolidation rows whose track number also appears on a row for another parcel.
        // Example: rows for parcels 1 and 2 on track X each match one sibling and stay, while a
        // lone row for parcel 3 gets NULL and is dropped. GROUP BY removes repeats when there are
        // several siblings.
        db.execSQL(
            """
CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*
             FROM `consolidation_info`
        LEFT JOIN `consolidation_info` AS `sibling_info`
               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
         GROUP BY `consolidation_info`.`consolidation_info_id`""".trimIndent()
        )
        // The archived test is in WHERE, so parcels lacking a `parcel_local_params` row are not
        // listed.
        db.execSQL(
            """
CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*
              FROM `parcel`
         LEFT JOIN `parcel_local_params`
                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
             WHERE `parcel_local_params`.`archived` = 0
               AND `parcel`.`status` != 'DELIVERED'""".trimIndent()
        )
        // Example: parcel 5 is consolidated under track X and parcel 9 tracks X, so parcel 5 gets
        // consolidation_parcel_id 9 and main_parcel_id 9. A parcel with no match keeps its own id.
        db.execSQL(
            """
CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,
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
                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`""".trimIndent()
        )
        // Yields one row per parcel consolidated under this parcel's track number, or a NULL row
        // if there is none.
        db.execSQL(
            """
CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
          FROM `parcel`
     LEFT JOIN `acknowledged_consolidation_info`
            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`""".trimIndent()
        )
        // Leaves out parcels consolidated into another tracked parcel.
        db.execSQL(
            """
CREATE VIEW `displayable_parcel` AS SELECT *
                 FROM `parcel_with_consolidation`
                WHERE `consolidation_parcel_id` IS NULL""".trimIndent()
        )
        // Example: main parcel 9 with two products, plus parcel 5 consolidated into it with none,
        // gives 9 a count of 3. Parcels with neither products nor consolidation get no row.
        db.execSQL(
            """
CREATE VIEW `parcel_item_count` AS SELECT `parcel_with_consolidation`.`main_parcel_id`,
                 COUNT(*) AS `item_count`
           FROM `parcel_with_consolidation`
      LEFT JOIN `products`
             ON `products`.`parcel_id`=`parcel_with_consolidation`.`parcel_id`
          WHERE `products`.`id` IS NOT NULL
             OR `consolidation_parcel_id` IS NOT NULL -- Every consolidatED parcel (has consolidatiON_parcel_id) is included in the amount with the value 1 even if it does not contain products
       GROUP BY `main_parcel_id`""".trimIndent()
        )
        // Maps each product to the parcel its own parcel was consolidated into, falling back to
        // its own parcel_id.
        db.execSQL(
            """
CREATE VIEW `product_with_main_parcel_id` AS SELECT `products`.*,
                  CASE
                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL
                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`
                  ELSE `products`.`parcel_id`
                  END AS
                `main_parcel_id`
           FROM `products`
      LEFT JOIN `parcel_id_with_consolidated_parcel_id`
             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`products`.`parcel_id`""".trimIndent()
        )
        // With no ORDER BY, image and name come from whichever product row SQLite picks in each
        // group.
        db.execSQL(
            """
CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
               `product_with_main_parcel_id`.`image`,
               `product_with_main_parcel_id`.`name`
          FROM `product_with_main_parcel_id`
      GROUP BY `main_parcel_id`""".trimIndent()
        )
        // Created last because it selects from `displayable_parcel`. As in `updatable_parcel`,
        // parcels without a params row drop out.
        db.execSQL(
            """
CREATE VIEW `displayable_and_unarchived_parcel` AS SELECT *
            FROM `displayable_parcel`
       LEFT JOIN `parcel_local_params`
              ON `parcel_local_params`.`parcel_id` = `displayable_parcel`.`parcel_id`
           WHERE `parcel_local_params`.`archived` = 0""".trimIndent()
        )
    }

}
