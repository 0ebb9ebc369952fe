/*
 * Upgrades a database from schema 34 straight to 36 by rebuilding the product table with renamed
 * columns and replacing the views that read it. migrate drops thirteen views, passes the new
 * product schema and the old-to-new column names to recreateTable, then creates eleven views. The
 * views build on each other: acknowledged_consolidation_info feeds the consolidation views, and
 * those feed displayable_parcel, product_with_main_parcel_id, parcel_counters and first_product.
 * The class keeps no state between calls, and every statement goes through execSQL on the database
 * that Room passes in.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

/**
 * Covers only a stored version of 34 upgraded to 36; a database at 35 is not handled by this
 * class.
 */
class MigrationFrom34To36() : Migration(34, 36) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Views are dropped before the rebuild and created again only after it, because the new
        // definitions read product by its new column names (product_id, fk_parcel_id, image_url),
        // which exist only once recreateTable has run.
        dropViews(db)

        // fk_parcel_id references parcel.parcel_id with ON DELETE CASCADE, so deleting a parcel
        // also deletes its products.
        val productTableSchema =
            "CREATE TABLE IF NOT EXISTS `product` (`product_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop` TEXT NOT NULL, `image_url` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `url` TEXT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"

        // The last two lists line up by index: id becomes product_id, parcel_id becomes
        // fk_parcel_id and image becomes image_url. A new rename must be appended to both lists at
        // the same position.
        db.recreateTable(
            "product",
            "products",
            productTableSchema,
            emptySet(), // No new indexes to recreate
            listOf("id", "parcel_id", "image"),
            listOf("product_id", "fk_parcel_id", "image_url"),
        )

        // createViews uses plain CREATE VIEW, so it relies on dropViews having removed every name
        // it creates; a leftover view with one of those names makes it fail.
        createViews(db)
    }

    /**
     * IF EXISTS lets each drop pass when that view is absent at version 34. parcel_item_count and
     * displayable_and_unarchived_parcel are dropped but not created again, so they no longer exist
     * after this migration.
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
     * Each view is created after every view it selects from. For example,
     * acknowledged_consolidation_info comes before the four views that join it, and
     * product_with_main_parcel_id comes before first_product.
     */
    private fun createViews(db: SupportSQLiteDatabase) {
        // The LEFT JOIN gives a parcel without products one row with a NULL product_id, which the
        // CASE maps to 0. That parcel therefore counts 0, while a parcel with two products counts
        // 2. track_number is kept for the join in parcel_counters.
        db.execSQL(
            "CREATE VIEW `parcel_product_count` AS SELECT `parcel_id`,\n" +
                "               `parcel`.`track_number`,\n" +
                "                SUM(CASE WHEN `product_id` IS NULL THEN 0 ELSE 1 END) AS product_count\n" +
                "          FROM `parcel`\n" +
                "     LEFT JOIN `product`\n" +
                "            ON `fk_parcel_id`=`parcel_id`\n" +
                "      GROUP BY (`parcel_id`)",
        )

        // A consolidation_info row stays only if another row shares its track_number under a
        // different fk_parcel_id. Given rows (T, parcel 1), (T, parcel 2) and (U, parcel 3), the
        // first two are kept; the U row finds no sibling, so the WHERE drops it. GROUP BY
        // collapses a row that matches several siblings back to a single row.
        db.execSQL(
            "CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*\n" +
                "             FROM `consolidation_info`\n" +
                "        LEFT JOIN `consolidation_info` AS `sibling_info`\n" +
                "               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`\n" +
                "              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`\n" +
                "            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL\n" +
                "         GROUP BY `consolidation_info`.`consolidation_info_id`",
        )

        db.execSQL(
            "CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*\n" +
                "              FROM `parcel`\n" +
                "         LEFT JOIN `parcel_local_params`\n" +
                "                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`\n" +
                "             WHERE `parcel_local_params`.`archived` = 0\n" +
                "               AND `parcel`.`status` != 1\n" +
                "               AND `parcel`.`status` != 4",
        )

        // main_parcel_id prefers the parcel whose track_number equals the info's track_number.
        // With the rows above and parcel 5 carrying T, parcel 1 gets consolidation_parcel_id 5 and
        // main_parcel_id 5, while a parcel without info keeps its own id.
        db.execSQL(
            "CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n" +
                "                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n" +
                "                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,\n" +
                "                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n" +
                "                     CASE\n" +
                "                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n" +
                "                     THEN `consolidation_parcel`.`parcel_id`\n" +
                "                     ELSE `parcel`.`parcel_id`\n" +
                "                     END AS `main_parcel_id`\n" +
                "               FROM `parcel`\n" +
                "          LEFT JOIN `acknowledged_consolidation_info`\n" +
                "                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n" +
                "          LEFT JOIN `parcel` AS `consolidation_parcel`\n" +
                "                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`",
        )

        db.execSQL(
            "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n" +
                "               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n" +
                "          FROM `parcel`\n" +
                "     LEFT JOIN `acknowledged_consolidation_info`\n" +
                "            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`",
        )

        db.execSQL(
            "CREATE VIEW `consolidated_parcel_item_count` AS SELECT `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`,\n" +
                "                COUNT(*)                                        AS `consolidated_parcel_item_count`,\n" +
                "               `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`\n" +
                "          FROM `acknowledged_consolidation_info`\n" +
                "     LEFT JOIN `product`\n" +
                "            ON `product`.`fk_parcel_id`=`acknowledged_consolidation_info`.`fk_parcel_id`\n" +
                "      GROUP BY `acknowledged_consolidation_info`.`fk_parcel_id`",
        )

        // Joins each parcel to each of its products, so a parcel with three products yields three
        // rows, one per product name. The parcel_to_check columns describe the row's own parcel.
        // Each main_parcel column comes from the consolidating parcel and its local params when
        // one is found, and otherwise from the parcel itself.
        db.execSQL(
            "CREATE VIEW `parcel_search_values` AS SELECT `parcel_local_params`.`archived` AS `parcel_to_check_archived`,\n" +
                "               `parcel_local_params`.`description` AS `parcel_to_check_description`,\n" +
                "               `product`.`name` AS `parcel_to_check_product_name`,\n" +
                "               `parcel`.`track_number` AS `parcel_to_check_track_number`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`parcel_id` ELSE `parcel`.`parcel_id`\n" +
                "                END AS `main_parcel_id`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`track_number` ELSE `parcel`.`track_number`\n" +
                "                END AS `main_parcel_track_number`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`description` ELSE `parcel_local_params`.`description`\n" +
                "                END AS `main_parcel_description`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`updated` ELSE `parcel_local_params`.`updated`\n" +
                "                END AS `main_parcel_updated`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`last_status` ELSE `parcel`.`last_status`\n" +
                "                END AS `main_parcel_subtitle`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation_local_params`.`archived` ELSE `parcel_local_params`.`archived`\n" +
                "                END AS `main_parcel_archived`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`status` ELSE `parcel`.`status`\n" +
                "                END AS `main_parcel_status`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`direction_type` ELSE `parcel`.`direction_type`\n" +
                "                END AS `main_parcel_direction_type`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_from_iso` ELSE `parcel`.`estimated_delivery_from_iso`\n" +
                "                END AS `main_parcel_estimated_delivery_from_iso`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_to_iso` ELSE `parcel`.`estimated_delivery_to_iso`\n" +
                "                END AS `main_parcel_estimated_delivery_to_iso`,\n" +
                "\n" +
                "                CASE WHEN `consolidation`.`parcel_id` IS NOT NULL THEN `consolidation`.`estimated_delivery_date_includes_time` ELSE `parcel`.`estimated_delivery_date_includes_time`\n" +
                "                END AS `main_parcel_estimated_delivery_date_includes_time`\n" +
                "\n" +
                "          FROM `parcel`\n" +
                "     LEFT JOIN `parcel_local_params`\n" +
                "            ON `parcel_local_params`.`parcel_id` == `parcel`.`parcel_id`\n" +
                "     LEFT JOIN `product`\n" +
                "            ON `product`.`fk_parcel_id` == `parcel`.`parcel_id`\n" +
                "     LEFT JOIN `acknowledged_consolidation_info`\n" +
                "            ON `acknowledged_consolidation_info`.`fk_parcel_id` == `parcel`.`parcel_id`\n" +
                "     LEFT JOIN `parcel` AS `consolidation`\n" +
                "            ON `consolidation`.`track_number` == `acknowledged_consolidation_info`.`track_number`\n" +
                "     LEFT JOIN `parcel_local_params` AS `consolidation_local_params`\n" +
                "            ON `consolidation_local_params`.`parcel_id` == `consolidation`.`parcel_id`",
        )

        db.execSQL(
            "CREATE VIEW `displayable_parcel` AS SELECT *\n" +
                "                 FROM `parcel_with_consolidation`\n" +
                "                WHERE `consolidation_parcel_id` IS NULL",
        )

        db.execSQL(
            "CREATE VIEW `product_with_main_parcel_id` AS SELECT `product`.*,\n" +
                "                  CASE\n" +
                "                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n" +
                "                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n" +
                "                  ELSE `product`.`fk_parcel_id`\n" +
                "                  END AS\n" +
                "                `main_parcel_id`\n" +
                "           FROM `product`\n" +
                "      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n" +
                "             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`",
        )

        // Suppose parcels 1 and 2 hold 3 and 2 products under track T. Parcel 5, which carries T,
        // then gets consolidated_item_count 5. A parcel with no matching info gets NULL, because
        // SUM over only NULLs is NULL.
        db.execSQL(
            "CREATE VIEW `parcel_counters` AS SELECT `parcel_id`,\n" +
                "               `product_count`,\n" +
                "                SUM(consolidated_parcel_item_count) AS consolidated_item_count\n" +
                "          FROM `parcel_product_count`\n" +
                "     LEFT JOIN `consolidated_parcel_item_count`\n" +
                "            ON `consolidated_parcel_item_count`.`consolidation_track_number`=`parcel_product_count`.`track_number`\n" +
                "      GROUP BY (`parcel_id`)",
        )

        // image_url and name are bare columns outside the GROUP BY, so SQLite takes them from one
        // product row of each main_parcel_id group, and no ORDER BY decides which row.
        db.execSQL(
            "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n" +
                "               `product_with_main_parcel_id`.`image_url`,\n" +
                "               `product_with_main_parcel_id`.`name`\n" +
                "          FROM `product_with_main_parcel_id`\n" +
                "      GROUP BY `main_parcel_id`",
        )
    }
}
