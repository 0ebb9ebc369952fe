/*
 * Upgrades a database from schema 35 to 36 by rebuilding product so that its image column becomes
 * image_url, then replacing the views around it. migrate runs dropViews, recreateTable and
 * createViews in that order. It uses the same view set as MigrationFrom34To36, written here as
 * trimmed raw strings; only the rename list differs. No state is kept, and every statement goes
 * through execSQL on the database Room supplies.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

/**
 * Room applies this only to a stored version of 35 upgraded to 36.
 */
class MigrationFrom35To36 : Migration(35, 36) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping comes first because the recreated views read product.image_url through
        // product_with_main_parcel_id and first_product, and that column exists only after
        // recreateTable renames image.
        dropViews(db)
        // Named arguments leave out the second parameter, which the 34 path fills with "products",
        // so its default applies. Only image is listed as renamed, so every other column keeps its
        // name; the two rename lists must stay equal in length and aligned by index.
        db.recreateTable(
            tableName = "product",
            createTableQuery =
                "CREATE TABLE IF NOT EXISTS `product` (`product_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop` TEXT NOT NULL, `image_url` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `url` TEXT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            addedOrRemovedColumns = emptySet(),
            oldNamesOfRenamedColumns = listOf("image"),
            newNamesOfRenamedColumns = listOf("image_url"),
        )
        // Must run after recreateTable: the view statements have no IF NOT EXISTS and reference
        // the rebuilt product columns.
        createViews(db)
    }

    /**
     * These are the thirteen drops of the 34 path, each tolerating a missing view. The first two
     * names are never recreated, so a database at 36 does not have them.
     */
    private fun dropViews(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        db.execSQL("DROP VIEW IF EXISTS `displayable_and_unarchived_parcel`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_product_count`")
        db.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        db.execSQL("DROP VIEW IF EXISTS `updatable_parcel`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        db.execSQL("DROP VIEW IF EXISTS `consolidated_parcel_item_count`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_search_values`")
        db.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        db.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        db.execSQL("DROP VIEW IF EXISTS `parcel_counters`")
        db.execSQL("DROP VIEW IF EXISTS `first_product`")
    }

    /**
     * trimIndent removes the indentation shared by all non-blank lines, so each stored statement
     * starts at column zero and the blank separator lines in parcel_search_values stay empty.
     */
    private fun createViews(db: SupportSQLiteDatabase) {
        // SUM over the CASE counts only matched products, so a parcel with none gets 0 rather than
        // the 1 that COUNT(*) would give for its single unmatched row.
        db.execSQL(
            """
            CREATE VIEW `parcel_product_count` AS SELECT `parcel_id`,
                           `parcel`.`track_number`,
                            SUM(CASE WHEN `product_id` IS NULL THEN 0 ELSE 1 END) AS product_count
                      FROM `parcel`
                 LEFT JOIN `product`
                        ON `fk_parcel_id`=`parcel_id`
                  GROUP BY (`parcel_id`)
            """.trimIndent(),
        )

        // The WHERE on sibling_info turns the self LEFT JOIN into a filter. A track_number held
        // under one parcel is left out, while one shared by two or more parcels keeps each of
        // their rows once.
        db.execSQL(
            """
            CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*
                         FROM `consolidation_info`
                    LEFT JOIN `consolidation_info` AS `sibling_info`
                           ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
                          AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
                        WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
                     GROUP BY `consolidation_info`.`consolidation_info_id`
            """.trimIndent(),
        )

        // Parcels with archived = 0 in their local params and a status other than 1 or 4. Because
        // archived comes from the LEFT JOINed table, a parcel without a parcel_local_params row
        // has archived NULL there, fails the test and is excluded.
        db.execSQL(
            """
            CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*
                          FROM `parcel`
                     LEFT JOIN `parcel_local_params`
                            ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
                         WHERE `parcel_local_params`.`archived` = 0
                           AND `parcel`.`status` != 1
                           AND `parcel`.`status` != 4
            """.trimIndent(),
        )

        // Info is matched by fk_parcel_id, and then the parcel carrying that info's track_number
        // is looked up. When no such parcel exists, consolidation_parcel_id is NULL and
        // main_parcel_id falls back to parcel.parcel_id.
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
                             ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`
            """.trimIndent(),
        )

        // Matches in the opposite direction from parcel_with_consolidation, using the parcel's own
        // track_number. Parcel 5 with track T, matched by info rows for parcels 1 and 2, gives two
        // rows with consolidated_parcel_id 1 and 2.
        db.execSQL(
            """
            CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
                           `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
                      FROM `parcel`
                 LEFT JOIN `acknowledged_consolidation_info`
                        ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`
            """.trimIndent(),
        )

        // Counts product rows per fk_parcel_id of acknowledged info and keeps that info's
        // track_number, which is the key parcel_counters uses to add these counts to the
        // consolidating parcel.
        db.execSQL(
            """
            CREATE VIEW `consolidated_parcel_item_count` AS SELECT `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`,
                            COUNT(*)                                        AS `consolidated_parcel_item_count`,
                           `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`
                      FROM `acknowledged_consolidation_info`
                 LEFT JOIN `product`
                        ON `product`.`fk_parcel_id`=`acknowledged_consolidation_info`.`fk_parcel_id`
                  GROUP BY `acknowledged_consolidation_info`.`fk_parcel_id`
            """.trimIndent(),
        )

        // Each row carries the archive flag twice: parcel_to_check_archived comes from the parcel
        // itself, and main_parcel_archived comes from the consolidating parcel when one exists.
        // The == operator in the joins is SQLite's alias for =.
        db.execSQL(
            """
            CREATE VIEW `parcel_search_values` AS SELECT `parcel_local_params`.`archived` AS `parcel_to_check_archived`,
                           `parcel_local_params`.`description` AS `parcel_to_check_description`,
                           `product`.`name` AS `parcel_to_check_product_name`,
                           `parcel`.`track_number` AS `parcel_to_check_track_number`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`parcel_id` ELSE `parcel`.`parcel_id`
                            END AS `main_parcel_id`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`track_number` ELSE `parcel`.`track_number`
                            END AS `main_parcel_track_number`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`description` ELSE `parcel_local_params`.`description`
                            END AS `main_parcel_description`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`updated` ELSE `parcel_local_params`.`updated`
                            END AS `main_parcel_updated`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`last_status` ELSE `parcel`.`last_status`
                            END AS `main_parcel_subtitle`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`archived` ELSE `parcel_local_params`.`archived`
                            END AS `main_parcel_archived`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`status` ELSE `parcel`.`status`
                            END AS `main_parcel_status`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`direction_type` ELSE `parcel`.`direction_type`
                            END AS `main_parcel_direction_type`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_from_iso` ELSE `parcel`.`estimated_delivery_from_iso`
                            END AS `main_parcel_estimated_delivery_from_iso`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_to_iso` ELSE `parcel`.`estimated_delivery_to_iso`
                            END AS `main_parcel_estimated_delivery_to_iso`,

                            CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_date_includes_time` ELSE `parcel`.`estimated_delivery_date_includes_time`
                            END AS `main_parcel_estimated_delivery_date_includes_time`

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
            """.trimIndent(),
        )

        // Keeps only the rows of parcel_with_consolidation that have no consolidating parcel, so
        // parcels 1 and 2 in the example above are hidden and parcel 5 is listed.
        db.execSQL(
            """
            CREATE VIEW `displayable_parcel` AS SELECT *
                             FROM `parcel_with_consolidation`
                            WHERE `consolidation_parcel_id` IS NULL
            """.trimIndent(),
        )

        // A product on parcel 1 matches consolidated_parcel_id 1 and takes parcel_id 5 as its
        // main_parcel_id. A product whose parcel no info points at keeps its fk_parcel_id.
        db.execSQL(
            """
            CREATE VIEW `product_with_main_parcel_id` AS SELECT `product`.*,
                              CASE
                              WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL
                              THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`
                              ELSE `product`.`fk_parcel_id`
                              END AS
                            `main_parcel_id`
                       FROM `product`
                  LEFT JOIN `parcel_id_with_consolidated_parcel_id`
                         ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`
            """.trimIndent(),
        )

        // Joins on track_number, so only a parcel whose track equals a consolidation track
        // collects a sum, while product_count still comes from the parcel's own products.
        db.execSQL(
            """
            CREATE VIEW `parcel_counters` AS SELECT `parcel_id`,
                           `product_count`,
                            SUM(consolidated_parcel_item_count) AS consolidated_item_count
                      FROM `parcel_product_count`
                 LEFT JOIN `consolidated_parcel_item_count`
                        ON `consolidated_parcel_item_count`.`consolidation_track_number`=`parcel_product_count`.`track_number`
                  GROUP BY (`parcel_id`)
            """.trimIndent(),
        )

        // Groups by main_parcel_id, so products of parcels 1 and 2 fall into parcel 5's group and
        // may supply its image_url and name.
        db.execSQL(
            """
            CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
                           `product_with_main_parcel_id`.`image_url`,
                           `product_with_main_parcel_id`.`name`
                      FROM `product_with_main_parcel_id`
                  GROUP BY `main_parcel_id`
            """.trimIndent(),
        )
    }
}
