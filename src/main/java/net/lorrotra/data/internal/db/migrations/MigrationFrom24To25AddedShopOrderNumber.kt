/*
 * Room migration from schema version 24 to 25 that adds a nullable shop_order_number text column
 * to parcel by rebuilding the table with recreateTable. The views built on parcel, or on other
 * views, are dropped first and created again once the rebuilt table exists, so migrate runs in the
 * order drop, rebuild, create. The view SQL matches the set MigrationFrom24To34 creates, minus
 * updatable_parcel and displayable_and_unarchived_parcel, so a change to a view here may need the
 * same change there.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

internal class MigrationFrom24To25AddedShopOrderNumber :
    Migration(startVersion = 24, endVersion = 25) {

    /**
     * createViews must run after dropViews, because its CREATE VIEW statements have no IF NOT
     * EXISTS and fail if a view with that name is still present.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        dropViews(database = database)
        // The create statement gives the version 25 column list. shop_order_number is the one
        // column named in addedOrRemovedColumns, and it is declared TEXT without NOT NULL, so rows
        // that existed before the migration can hold NULL there.
        database.recreateTable(
            tableName = "parcel",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `parcel` (`parcel_id` INTEGER NOT NULL, `main_courier_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `direction_type` INTEGER NOT NULL, `track_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `destination_country_code` TEXT, `last_status` TEXT NOT NULL, `last_status_date_iso` TEXT, `newly` INTEGER NOT NULL, `info_json` TEXT NOT NULL, `barcode_type` TEXT, `created_at_iso` TEXT NOT NULL, `updated_at_iso` TEXT NOT NULL, `started_tracking_at_iso` TEXT NOT NULL, `estimated_delivery_from_iso` TEXT, `estimated_delivery_to_iso` TEXT, `checkpoints_hash` TEXT, `share_link` TEXT, `shop_order_number` TEXT, PRIMARY KEY(`parcel_id`))",
            addedOrRemovedColumns = setOf("shop_order_number")
        )
        // Runs only after parcel is rebuilt, because every view except
        // acknowledged_consolidation_info reads parcel directly or through another view.
        createViews(database = database)
    }

    /**
     * Creates seven views, each after the views it reads. parcel_with_consolidation attaches to
     * each parcel its acknowledged consolidation info and the parcel whose track_number equals the
     * consolidation track number; main_parcel_id is that parcel's id, or the row's own id when
     * none matches. displayable_parcel hides rows that have such a parcel. parcel_item_count
     * counts products per main_parcel_id. product_with_main_parcel_id moves products onto their
     * main parcel. first_product takes image and name from whichever row SQLite picks in each
     * group. apply returns the database, which the caller ignores.
     */
    private fun createViews(database: SupportSQLiteDatabase) =
        database.apply {
            // Keeps a consolidation_info row only when another row shares its track_number under a
            // different fk_parcel_id, and GROUP BY collapses the duplicates the self-join makes.
            // Example: rows (T, parcel 1), (T, parcel 2) and (U, parcel 3) keep the first two once
            // each and drop the third.
            execSQL(
                """
                CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*
                             FROM `consolidation_info`
                        LEFT JOIN `consolidation_info` AS `sibling_info`
                               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
                              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
                            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
                         GROUP BY `consolidation_info`.`consolidation_info_id`
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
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
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
                """
                CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
                               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
                          FROM `parcel`
                     LEFT JOIN `acknowledged_consolidation_info`
                            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
                """
                CREATE VIEW `displayable_parcel` AS SELECT *
                                 FROM `parcel_with_consolidation`
                                WHERE `consolidation_parcel_id` IS NULL
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
                """
                CREATE VIEW `parcel_item_count` AS SELECT `parcel_with_consolidation`.`main_parcel_id`,
                                 COUNT(*) AS `item_count`
                           FROM `parcel_with_consolidation`
                      LEFT JOIN `products`
                             ON `products`.`parcel_id`=`parcel_with_consolidation`.`parcel_id`
                          WHERE `products`.`id` IS NOT NULL
                             OR `consolidation_parcel_id` IS NOT NULL -- Every consolidatED parcel (has consolidatiON_parcel_id) is included in the amount with the value 1 even if it does not contain products
                       GROUP BY `main_parcel_id`
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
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
                             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`products`.`parcel_id`
                """.trimIndent()
            )
        }.apply {
            //language=Roomsql
            execSQL(
                """
                CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
                               `product_with_main_parcel_id`.`image`,
                               `product_with_main_parcel_id`.`name`
                          FROM `product_with_main_parcel_id`
                      GROUP BY `main_parcel_id`
                """.trimIndent()
            )
        }

    /**
     * Drops the same seven views that createViews makes; IF EXISTS lets the migration continue
     * when a view is absent.
     */
    private fun dropViews(database: SupportSQLiteDatabase) {
        database.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `first_product`")
        }
    }

}
