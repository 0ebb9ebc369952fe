/*
 * Migrates schema 34 to 35 by rebuilding the `products` table as `product`, with renamed key
 * columns and a foreign key to `parcel`. As in the previous migration, views are dropped before
 * the rebuild and created again afterwards. The view set changes: `parcel_product_count`,
 * `consolidated_parcel_item_count` and `parcel_counters` are new, while `parcel_item_count` and
 * `displayable_and_unarchived_parcel` are dropped and not created again. The recreated views read
 * `product` and `fk_parcel_id` instead of the old names.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

/**
 * Room applies this step to databases at version 34.
 */
internal class MigrationFrom34To35 : Migration(34, 35) {
    override fun migrate(db: SupportSQLiteDatabase) {
        dropViews(db)

        // The two rename lists line up by index, pairing `id` with `product_id` and `parcel_id`
        // with `fk_parcel_id`, so both must keep the same length and order. Where SQLite enforces
        // foreign keys, the new ON DELETE CASCADE removes a parcel's products when the parcel is
        // deleted.
        db.recreateTable(
            tableName = "product",
            oldTableName = "products",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `product` (`product_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `url` TEXT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            addedOrRemovedColumns = emptySet(),
            oldNamesOfRenamedColumns = listOf(
                "id",
                "parcel_id"
            ),
            newNamesOfRenamedColumns = listOf(
                "product_id",
                "fk_parcel_id"
            )
        )

        createViews(db)
    }

    /**
     * None of the views first created in `createViews` appear here, since they do not exist at
     * version 34.
     */
    private fun dropViews(database: SupportSQLiteDatabase) {
        database.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        database.execSQL("DROP VIEW IF EXISTS `updatable_parcel`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        database.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `first_product`")
        database.execSQL("DROP VIEW IF EXISTS `displayable_and_unarchived_parcel`")
    }

    private fun createViews(database: SupportSQLiteDatabase) {
        // The SUM of CASE counts only matched products, so a parcel without products gets 0.
        // COUNT(*) would give 1 here, because of the null row the LEFT JOIN adds.
        database.execSQL(
            "CREATE VIEW `parcel_product_count` AS SELECT `parcel_id`,\n               `parcel`.`track_number`,\n                SUM(CASE WHEN `product_id` IS NULL THEN 0 ELSE 1 END) AS product_count\n          FROM `parcel`\n     LEFT JOIN `product`\n            ON `fk_parcel_id`=`parcel_id`\n      GROUP BY (`parcel_id`)"
        )
        // The definition is unchanged from version 34, but it must exist before the views below
        // that select from it.
        database.execSQL(
            "CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*\n             FROM `consolidation_info`\n        LEFT JOIN `consolidation_info` AS `sibling_info`\n               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`\n              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`\n            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL\n         GROUP BY `consolidation_info`.`consolidation_info_id`"
        )
        database.execSQL(
            "CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*\n              FROM `parcel`\n         LEFT JOIN `parcel_local_params`\n                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`\n             WHERE `parcel_local_params`.`archived` = 0\n               AND `parcel`.`status` != 1\n               AND `parcel`.`status` != 4"
        )
        database.execSQL(
            "CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,\n                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n                     CASE\n                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n                     THEN `consolidation_parcel`.`parcel_id`\n                     ELSE `parcel`.`parcel_id`\n                     END AS `main_parcel_id`\n               FROM `parcel`\n          LEFT JOIN `acknowledged_consolidation_info`\n                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n          LEFT JOIN `parcel` AS `consolidation_parcel`\n                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`"
        )
        database.execSQL(
            "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n          FROM `parcel`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`"
        )
        // This count uses COUNT(*), so a consolidated parcel with no products still counts as 1,
        // from the LEFT JOIN's null row. With 3 products it counts 3.
        database.execSQL(
            "CREATE VIEW `consolidated_parcel_item_count` AS SELECT `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`,\n                COUNT(*)                                        AS `consolidated_parcel_item_count`,\n               `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`\n          FROM `acknowledged_consolidation_info`\n     LEFT JOIN `product`\n            ON `product`.`fk_parcel_id`=`acknowledged_consolidation_info`.`fk_parcel_id`\n      GROUP BY `acknowledged_consolidation_info`.`fk_parcel_id`"
        )
        database.execSQL(
            "CREATE VIEW `displayable_parcel` AS SELECT *\n                 FROM `parcel_with_consolidation`\n                WHERE `consolidation_parcel_id` IS NULL"
        )
        // The CASE falls back to the product's own `fk_parcel_id` when its parcel is not
        // consolidated into another.
        database.execSQL(
            "CREATE VIEW `product_with_main_parcel_id` AS SELECT `product`.*,\n                  CASE\n                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n                  ELSE `product`.`fk_parcel_id`\n                  END AS\n                `main_parcel_id`\n           FROM `product`\n      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`"
        )
        // Adds up the item counts of every consolidated parcel whose consolidation track number
        // equals this parcel's track number. For example, two consolidated parcels with 2 and 0
        // products give 2 + 1 = 3. With no match, `consolidated_item_count` is NULL rather than 0.
        database.execSQL(
            "CREATE VIEW `parcel_counters` AS SELECT `parcel_id`,\n               `product_count`,\n                SUM(consolidated_parcel_item_count) AS consolidated_item_count\n          FROM `parcel_product_count`\n     LEFT JOIN `consolidated_parcel_item_count`\n            ON `consolidated_parcel_item_count`.`consolidation_track_number`=`parcel_product_count`.`track_number`\n      GROUP BY (`parcel_id`)"
        )
        // As before, `image` and `name` come from any one product of each main parcel.
        database.execSQL(
            "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n               `product_with_main_parcel_id`.`image`,\n               `product_with_main_parcel_id`.`name`\n          FROM `product_with_main_parcel_id`\n      GROUP BY `main_parcel_id`"
        )
    }
}
