/*
 * Room migration that takes a version 24 database straight to 34 in one step. It drops every view
 * and reads each parcel's text status. It then rebuilds parcel with an INTEGER status and three
 * more columns, and writes the statuses back as numeric backend ids. Next it adds without_date to
 * checkpoint and creates three new tables. Last, it recreates the views, now including
 * updatable_parcel and displayable_and_unarchived_parcel. The status map is the only state passed
 * between steps; it must be read before the rebuild and written back after it.
 */
package net.lorrotra.data.internal.db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.db.utils.recreateTable

/**
 * Because this covers 24 to 34 in one step, its checkpoint DDL and view set repeat what the
 * separate 24→25 and 25→26 migrations do.
 */
internal class MigrationFrom24To34 : Migration(startVersion = 24, endVersion = 34) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Views are dropped before parcel is touched, and createViews at the end needs them gone
        // because its CREATE VIEW statements lack IF NOT EXISTS.
        dropViews(database = database)

        // Captured before the rebuild, because the new status column is INTEGER and listed in
        // addedOrRemovedColumns, while the old values are names such as ON_WAY.
        val parcelIdsStatuses = database.parcelIdsStatuses()

        // The new schema turns status into INTEGER NOT NULL DEFAULT -1 and adds shop_order_number,
        // plus estimated_delivery_date_includes_time and waiting_for_last_status, both defaulting
        // to 0; all four are passed as addedOrRemovedColumns.
        database.recreateTable(
            tableName = "parcel",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `parcel` (`parcel_id` INTEGER NOT NULL, `main_courier_id` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT -1, `direction_type` INTEGER NOT NULL, `track_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `destination_country_code` TEXT, `last_status` TEXT NOT NULL, `last_status_date_iso` TEXT, `newly` INTEGER NOT NULL, `info_json` TEXT NOT NULL, `barcode_type` TEXT, `created_at_iso` TEXT NOT NULL, `updated_at_iso` TEXT NOT NULL, `started_tracking_at_iso` TEXT NOT NULL, `estimated_delivery_from_iso` TEXT, `estimated_delivery_date_includes_time` INTEGER NOT NULL DEFAULT 0, `estimated_delivery_to_iso` TEXT, `checkpoints_hash` TEXT, `share_link` TEXT, `shop_order_number` TEXT, `waiting_for_last_status` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`parcel_id`))",
            addedOrRemovedColumns = setOf(
                "waiting_for_last_status",
                "shop_order_number",
                "estimated_delivery_date_includes_time",
                "status"
            )
        )
        // Writes the converted ids back by parcel_id; this needs the rebuilt table, whose status
        // column now holds integers.
        database.updateStatuses(parcelIdsStatuses)

        // Same DDL as MigrationFrom25To26AddedWithoutCheckpoint, so existing checkpoint rows get
        // 0; ALTER TABLE ADD COLUMN fails if the column already exists.
        database.addWithoutDateColumnToCheckpoint()

        // Both table-creating calls use IF NOT EXISTS, so they do not fail if the tables are
        // already present.
        database.addShopBackgroundTrackingStatus()
        database.addLanguagesAndSelectedLanguage()

        // Runs last, so updatable_parcel, which compares status with integers, is built on the
        // rebuilt parcel table.
        createViews(database = database)
    }

    /**
     * Also drops updatable_parcel and displayable_and_unarchived_parcel, which the 24→25 migration
     * never creates; IF EXISTS keeps the drop from failing when they are absent.
     */
    private fun dropViews(database: SupportSQLiteDatabase) {
        database.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `updatable_parcel`")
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
        }.apply {
            //language=Roomsql
            execSQL("DROP VIEW IF EXISTS `displayable_and_unarchived_parcel`")
        }
    }

    /**
     * Reads every parcel row and maps its id to the backend id of its converted status, both as
     * strings because update takes string where-arguments. Indexes 0 and 1 follow the SELECT
     * column order. An empty table gives an empty map, and an unknown status name throws, which
     * aborts the migration.
     */
    private fun SupportSQLiteDatabase.parcelIdsStatuses(): Map<String, String> = buildMap {
        val cursor = query("SELECT parcel_id, status FROM parcel")
        while (cursor.moveToNext()) {
            val parcelId = cursor.getLong(0)
            val oldStatus = cursor.getString(1)
            val newStatus = oldStatus.status()
            // parcel_id is the primary key, so each key is put once and no entry overwrites
            // another.
            put(parcelId.toString(), newStatus.backendId.toString())
        }
    }

    /**
     * Maps each of the six version 24 status names to a Parcel.Status; for example,
     * WAITING_TO_BE_RECEIVED becomes AvailableForPickup. Any other text, including a change of
     * spelling or case, reaches error and throws IllegalStateException.
     */
    private fun String.status(): Parcel.Status =
        when (this) {

            "ON_WAY" ->
                Parcel.Status.InTransit

            "DELIVERED" ->
                Parcel.Status.Delivered

            "OUT_FOR_DELIVERY" ->
                Parcel.Status.OutForDelivery

            "WAITING_TO_BE_RECEIVED" ->
                Parcel.Status.AvailableForPickup

            "EXCEPTION" ->
                Parcel.Status.Exception

            "WAITING_TO_BE_SENT" ->
                Parcel.Status.InfoReceived

            else -> error("Unknown status name: $this")
        }

    /**
     * Issues one update per map entry, reusing a single ContentValues whose status is overwritten
     * on each pass. CONFLICT_FAIL makes a constraint violation throw rather than be skipped, and
     * an empty map issues no update.
     */
    private fun SupportSQLiteDatabase.updateStatuses(parcelIdsStatuses: Map<String, String>) {
        val values = ContentValues(1)
        parcelIdsStatuses.entries.forEach { entries ->
            val parcelId = entries.key
            // The value is a numeric string; SQLite's INTEGER affinity on the rebuilt column
            // stores it as an integer.
            values.put("status", entries.value)
            update(
                "parcel",
                SQLiteDatabase.CONFLICT_FAIL,
                values,
                "parcel_id = ?",
                arrayOf(parcelId)
            )
        }

    }

    private fun SupportSQLiteDatabase.addWithoutDateColumnToCheckpoint(){
        execSQL("""
                    ALTER TABLE `checkpoint` 
                    ADD COLUMN `without_date` INTEGER NOT NUll DEFAULT 0
                """)
    }

    /**
     * shop_id is the primary key, so the table holds at most one status row per shop.
     */
    private fun SupportSQLiteDatabase.addShopBackgroundTrackingStatus(){
        execSQL("CREATE TABLE IF NOT EXISTS `shop_background_tracking_status` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))")
    }

    /**
     * Both tables are keyed by code, so neither can hold the same code twice, though
     * selected_language can hold several rows.
     */
    private fun SupportSQLiteDatabase.addLanguagesAndSelectedLanguage(){
        execSQL("""
                CREATE TABLE IF NOT EXISTS `languages` (
                    `code` TEXT NOT NULL,
                    `name` TEXT NOT NULL, 
                    PRIMARY KEY(`code`)
                )""".trimIndent())
        execSQL("""
                CREATE TABLE IF NOT EXISTS `selected_language` (
                    `code` TEXT NOT NULL,
                    PRIMARY KEY(`code`)
                )""".trimIndent())
    }

    /**
     * Creates the same views as the 24→25 migration, plus two that filter on
     * parcel_local_params.archived = 0. Since that test sits in WHERE after a LEFT JOIN, a parcel
     * with no parcel_local_params row has NULL for archived and is left out of both.
     * updatable_parcel also excludes status codes 1 and 4. displayable_and_unarchived_parcel is
     * created last because it reads displayable_parcel.
     */
    private fun createViews(database: SupportSQLiteDatabase) =
        database.apply {
            // Created ahead of the views that read it; it keeps only consolidation_info rows whose
            // track_number is shared with a row under another fk_parcel_id.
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
                CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*
                              FROM `parcel`
                         LEFT JOIN `parcel_local_params`
                                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
                             WHERE `parcel_local_params`.`archived` = 0
                               AND `parcel`.`status` != 1
                               AND `parcel`.`status` != 4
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
        }.apply {
            //language=Roomsql
            execSQL(
                """
                CREATE VIEW `displayable_and_unarchived_parcel` AS SELECT *
                            FROM `displayable_parcel`
                       LEFT JOIN `parcel_local_params`
                              ON `parcel_local_params`.`parcel_id` = `displayable_parcel`.`parcel_id`
                           WHERE `parcel_local_params`.`archived` = 0
                """.trimIndent()
            )
        }

}
