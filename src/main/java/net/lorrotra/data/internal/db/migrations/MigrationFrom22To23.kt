/*
 * Rebuilds the views over the consolidation data without touching any table: every view is dropped
 * if present, then created again. The new acknowledged_consolidation_info view filters
 * consolidation_info. parcel_with_consolidation and parcel_id_with_consolidated_parcel_id read
 * from that view instead of the raw table. The other views are recreated over them in dependency
 * order.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        dropViews(database)
        createViews(database)
    }

    private fun dropViews(database: SupportSQLiteDatabase) {
        // MigrationFrom21To22 never creates this view, so IF EXISTS is what lets the drop succeed
        // on a database coming from that step.
        database.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        database.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `first_product`")
    }

    private fun createViews(database: SupportSQLiteDatabase) {
        // A consolidation_info row survives only if another row shares its track_number under a
        // different fk_parcel_id. Rows (1, parcel 5, T) and (2, parcel 7, T) both survive, while a
        // lone row (3, parcel 8, U) is dropped. GROUP BY on the id removes the repeats that the
        // join produces when a row has two or more siblings.
        database.execSQL(
            """CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*
             FROM `consolidation_info`
        LEFT JOIN `consolidation_info` AS `sibling_info`
               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
         GROUP BY `consolidation_info`.`consolidation_info_id`""",
        )

        // Because this joins the filtered view, a parcel whose consolidation track number appears
        // in no other parcel's row gets a null consolidation_parcel_id and keeps its own id as
        // main_parcel_id.
        database.execSQL(
            """CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,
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
                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`""",
        )

        // Matches through the filtered view too, so a parcel is paired only with consolidation
        // rows whose track number is shared across parcels.
        database.execSQL(
            """CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
          FROM `parcel`
     LEFT JOIN `acknowledged_consolidation_info`
            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`""",
        )

        // Reads parcel_with_consolidation, so it must be created after that view.
        database.execSQL(
            """CREATE VIEW `displayable_parcel` AS SELECT *
                 FROM `parcel_with_consolidation`
                WHERE `consolidation_parcel_id` IS NULL""",
        )

        database.execSQL(
            """CREATE VIEW `parcel_item_count` AS SELECT `parcel_with_consolidation`.`main_parcel_id`,
                 COUNT(*) AS `item_count`
           FROM `parcel_with_consolidation`
      LEFT JOIN `products`
             ON `products`.`parcel_id`=`parcel_with_consolidation`.`parcel_id`
          WHERE `products`.`id` IS NOT NULL
             OR `consolidation_parcel_id` IS NOT NULL -- Every consolidatED parcel (has consolidatiON_parcel_id) is included in the amount with the value 1 even if it does not contain products
       GROUP BY `main_parcel_id`""",
        )

        database.execSQL(
            """CREATE VIEW `product_with_main_parcel_id` AS SELECT `products`.*,
                  CASE
                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL
                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`
                  ELSE `products`.`parcel_id`
                  END AS
                `main_parcel_id`
           FROM `products`
      LEFT JOIN `parcel_id_with_consolidated_parcel_id`
             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`products`.`parcel_id`""",
        )

        // Created last because it reads product_with_main_parcel_id, which in turn reads
        // parcel_id_with_consolidated_parcel_id.
        database.execSQL(
            """CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
               `product_with_main_parcel_id`.`image`,
               `product_with_main_parcel_id`.`name`
          FROM `product_with_main_parcel_id`
      GROUP BY `main_parcel_id`""",
        )
    }
}
