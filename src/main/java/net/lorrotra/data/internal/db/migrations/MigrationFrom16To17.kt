/*
 * Migrates the schema from version 16 to 17 by replacing the `products` table with a new, empty
 * one keyed by an autoincrementing `id` and tied to `parcel` through `parcel_id`. migrate runs
 * three steps in a fixed order: it drops the six views, rebuilds the table, then creates the views
 * again, so no view exists while `products` is missing. The views form a chain, and each is
 * created after the views it selects from.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/***
 * The migration recreates the `products` table, dropping the views that depend on it and creating them again.
 */
internal class MigrationFrom16To17 : Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each DROP VIEW lacks IF EXISTS, so all six views must exist at version 16 or execSQL
        // throws and the migration fails.
        dropViews(database)
        recreateProducts(database)
        createViews(database)
    }

    private fun dropViews(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW `parcel_with_consolidation`")
        db.execSQL("DROP VIEW `parcel_id_with_consolidated_parcel_id`")
        db.execSQL("DROP VIEW `displayable_parcel`")
        db.execSQL("DROP VIEW `parcel_item_count`")
        db.execSQL("DROP VIEW `product_with_main_parcel_id`")
        db.execSQL("DROP VIEW `first_product`")
    }

    private fun recreateProducts(db: SupportSQLiteDatabase) {
        // Existing product rows are not copied, so the table starts empty after this step.
        db.execSQL("DROP TABLE `products`")
        // With ON DELETE CASCADE, deleting a parcel removes its products whenever foreign key
        // enforcement is on.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `products` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`shop` TEXT NOT NULL, " +
                "`image` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`price` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`parcel_id` INTEGER NOT NULL, FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
    }

    private fun createViews(db: SupportSQLiteDatabase) {
        // Gives one row per parcel and joined match. main_parcel_id is the id of the parcel whose
        // track number equals this parcel's consolidation track number, or its own id if there is
        // none. Example: parcel 5 has consolidation_info track 'X' and parcel 9 tracks 'X', so
        // parcel 5 gets consolidation_parcel_id 9 and main_parcel_id 9, while parcel 9 maps to
        // itself.
        db.execSQL(
            "CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n" +
                "                    `consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n" +
                "                    `consolidation_info`.`track_number` AS `consolidation_track_number`,\n" +
                "                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n" +
                "                     CASE\n" +
                "                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n" +
                "                     THEN `consolidation_parcel`.`parcel_id`\n" +
                "                     ELSE `parcel`.`parcel_id`\n" +
                "                     END AS `main_parcel_id`\n" +
                "               FROM `parcel`\n" +
                "          LEFT JOIN `consolidation_info`\n" +
                "                 ON `consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n" +
                "          LEFT JOIN `parcel` AS `consolidation_parcel`\n" +
                "                 ON `consolidation_parcel`.`track_number` = `consolidation_info`.`track_number`"
        )

        // For each parcel, lists the ids of parcels whose consolidation_info carries its track
        // number, or NULL if there are none. In the example above, parcel 9 yields
        // consolidated_parcel_id 5.
        db.execSQL(
            "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n" +
                "               `consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n" +
                "          FROM `parcel`\n" +
                "     LEFT JOIN `consolidation_info`\n" +
                "            ON `consolidation_info`.`track_number`=`parcel`.`track_number`"
        )

        // Hides parcels that were consolidated into another tracked parcel, so of the example only
        // parcel 9 is shown.
        db.execSQL(
            "CREATE VIEW `displayable_parcel` AS SELECT *\n" +
                "                 FROM `parcel_with_consolidation`\n" +
                "                WHERE `consolidation_parcel_id` IS NULL"
        )

        // Rows are counted per main_parcel_id. Example: parcel 9 has 2 products and parcel 5,
        // consolidated into 9, has none, which gives 3. A parcel that has no products and is not
        // consolidated gets no row at all, rather than a zero.
        db.execSQL(
            "CREATE VIEW `parcel_item_count` AS SELECT `parcel_with_consolidation`.`main_parcel_id`,\n" +
                "                 COUNT(*) AS `item_count`\n" +
                "           FROM `parcel_with_consolidation`\n" +
                "      LEFT JOIN `products`\n" +
                "             ON `products`.`parcel_id`=`parcel_with_consolidation`.`parcel_id`\n" +
                "          WHERE `products`.`id` IS NOT NULL\n" +
                "             OR `consolidation_parcel_id` IS NOT NULL -- Every consolidatED parcel (has consolidatiON_parcel_id) is included in the amount with the value 1 even if it does not contain products\n" +
                "       GROUP BY `main_parcel_id`"
        )

        // Products of a consolidated parcel are moved to its consolidating parcel. A product in
        // parcel 5 matches the row (9, 5) and gets main_parcel_id 9, while a product in parcel 9
        // keeps 9.
        db.execSQL(
            "CREATE VIEW `product_with_main_parcel_id` AS SELECT `products`.*,\n" +
                "                  CASE\n" +
                "                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n" +
                "                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n" +
                "                  ELSE `products`.`parcel_id`\n" +
                "                  END AS\n" +
                "                `main_parcel_id`\n" +
                "           FROM `products`\n" +
                "      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n" +
                "             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`products`.`parcel_id`"
        )

        // image and name are bare columns under GROUP BY, so SQLite takes them from a row of the
        // group that it chooses, and no ORDER BY fixes which product that is.
        db.execSQL(
            "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n" +
                "               `product_with_main_parcel_id`.`image`,\n" +
                "               `product_with_main_parcel_id`.`name`\n" +
                "          FROM `product_with_main_parcel_id`\n" +
                "      GROUP BY `main_parcel_id`"
        )
    }
}
