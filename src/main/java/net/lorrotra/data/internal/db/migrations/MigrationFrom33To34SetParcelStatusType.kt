/*
 * Migrates schema 33 to 34 by turning `parcel.status` from old text names into integer backend ids
 * of `Parcel.Status`. The views are dropped first so that none of them refers to `parcel` while it
 * is rebuilt, and they are created again at the very end. The old names are read into a map keyed
 * by parcel id before the rebuild, because that step changes the column's type and the text values
 * are needed afterwards. Each row then gets its new value by a separate UPDATE.
 */
package net.lorrotra.data.internal.db.migrations

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.db.utils.recreateTable

/**
 * Room runs this when it opens a database stored at version 33 and brings it to version 34.
 */
internal class MigrationFrom33To34SetParcelStatusType : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This must come before `recreateTable`, and `createViews` must come after it.
        dropViews(database)

        // 1. Get map parcelId -> new status backend id
        val parcelIdsStatuses: Map<String, String> = parcelIdsStatuses(database)

        // 2. Update table parcel:
        // - recreate table
        // - change status column type from TEXT to INTEGER
        database.recreateTable(
            tableName = "parcel",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `parcel` (`parcel_id` INTEGER NOT NULL, `main_courier_id` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT -1, `direction_type` INTEGER NOT NULL, `track_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `destination_country_code` TEXT, `last_status` TEXT NOT NULL, `last_status_date_iso` TEXT, `newly` INTEGER NOT NULL, `info_json` TEXT NOT NULL, `barcode_type` TEXT, `created_at_iso` TEXT NOT NULL, `updated_at_iso` TEXT NOT NULL, `started_tracking_at_iso` TEXT NOT NULL, `estimated_delivery_from_iso` TEXT, `estimated_delivery_date_includes_time` INTEGER NOT NULL DEFAULT 0, `estimated_delivery_to_iso` TEXT, `checkpoints_hash` TEXT, `share_link` TEXT, `shop_order_number` TEXT, `waiting_for_last_status` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`parcel_id`))",
            addedOrRemovedColumns = setOf("status")
        )

        // 3. Update status iteratively
        updateStatuses(parcelIdsStatuses, database)

        createViews(database)
    }

    /**
     * `IF EXISTS` turns each drop into a no-op when that view is absent, so the call does not fail
     * if only some of the nine views exist.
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

    /**
     * Reads every parcel row and maps its id to the new status id, both as strings, since
     * `updateStatuses` passes them on as a ContentValues value and a bind argument. For example, a
     * row (42, "DELIVERED") becomes "42" mapped to `Parcel.Status.Delivered.backendId` in text
     * form. An empty table gives an empty map, and then no updates run.
     */
    private fun parcelIdsStatuses(database: SupportSQLiteDatabase): Map<String, String> {
        return buildMap {
            val cursor = database.query("SELECT parcel_id, status FROM parcel")
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: 0 is `parcel_id` and 1 is `status`.
                val parcelId = cursor.getLong(0)
                val statusName = cursor.getString(1)
                // An unrecognised name throws from `status`, which aborts the whole migration.
                val status = status(oldName = statusName)
                this[parcelId.toString()] = status.backendId.toString()
            }
        }
    }

    /**
     * Maps each of the six old enum names to a `Parcel.Status`. The match is exact and
     * case-sensitive, and any other value throws `IllegalStateException` through `error`.
     */
    private fun status(oldName: String): Parcel.Status = when (oldName) {
        "ON_WAY" -> Parcel.Status.InTransit
        "DELIVERED" -> Parcel.Status.Delivered
        "OUT_FOR_DELIVERY" -> Parcel.Status.OutForDelivery
        "WAITING_TO_BE_RECEIVED" -> Parcel.Status.AvailableForPickup
        "EXCEPTION" -> Parcel.Status.Exception
        "WAITING_TO_BE_SENT" -> Parcel.Status.InfoReceived
        else -> error("Unknown status name: $oldName")
    }

    /**
     * Issues one UPDATE per map entry and reuses a single ContentValues, whose "status" key is
     * overwritten on each pass. The value is numeric text, and SQLite's INTEGER affinity stores it
     * as an integer. The conflict argument 3 is `SQLiteDatabase.CONFLICT_FAIL`.
     */
    private fun updateStatuses(parcelIdsStatuses: Map<String, String>, database: SupportSQLiteDatabase) {
        val contentValues = ContentValues(1)
        parcelIdsStatuses.forEach { (parcelId, newStatus) ->
            contentValues.put("status", newStatus)
            database.update(
                "parcel",
                3,
                contentValues,
                "parcel_id = ?",
                arrayOf(parcelId)
            )
        }
    }

    /**
     * Each view is created after the views it selects from, so this order must be kept when views
     * are added.
     */
    private fun createViews(database: SupportSQLiteDatabase) {
        // Keeps only consolidation rows whose `track_number` also appears in a row for a different
        // parcel. The GROUP BY collapses the duplicates that occur when a row has several
        // siblings.
        database.execSQL(
            "CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*\n             FROM `consolidation_info`\n        LEFT JOIN `consolidation_info` AS `sibling_info`\n               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`\n              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`\n            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL\n         GROUP BY `consolidation_info`.`consolidation_info_id`"
        )
        // The status comparisons are against integers now that the column is INTEGER. A parcel
        // with no `parcel_local_params` row is excluded, because NULL = 0 is not true.
        database.execSQL(
            "CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*\n              FROM `parcel`\n         LEFT JOIN `parcel_local_params`\n                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`\n             WHERE `parcel_local_params`.`archived` = 0\n               AND `parcel`.`status` != 1\n               AND `parcel`.`status` != 4"
        )
        // `main_parcel_id` is the parcel whose own track number matches the acknowledged
        // consolidation track number, and otherwise the parcel itself. For example, parcel 5 whose
        // consolidation track number equals parcel 9's track number gets `consolidation_parcel_id`
        // 9 and `main_parcel_id` 9.
        database.execSQL(
            "CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,\n                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n                     CASE\n                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n                     THEN `consolidation_parcel`.`parcel_id`\n                     ELSE `parcel`.`parcel_id`\n                     END AS `main_parcel_id`\n               FROM `parcel`\n          LEFT JOIN `acknowledged_consolidation_info`\n                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n          LEFT JOIN `parcel` AS `consolidation_parcel`\n                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`"
        )
        database.execSQL(
            "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n          FROM `parcel`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`"
        )
        // This view hides parcels that have been folded into another parcel's consolidation.
        database.execSQL(
            "CREATE VIEW `displayable_parcel` AS SELECT *\n                 FROM `parcel_with_consolidation`\n                WHERE `consolidation_parcel_id` IS NULL"
        )
        // Groups products under the consolidating parcel, so each main parcel gets a single count.
        database.execSQL(
            "CREATE VIEW `parcel_item_count` AS SELECT `parcel_with_consolidation`.`main_parcel_id`,\n                 COUNT(*) AS `item_count`\n           FROM `parcel_with_consolidation`\n      LEFT JOIN `products`\n             ON `products`.`parcel_id`=`parcel_with_consolidation`.`parcel_id`\n          WHERE `products`.`id` IS NOT NULL\n             OR `consolidation_parcel_id` IS NOT NULL -- Every consolidatED parcel (has consolidatiON_parcel_id) is included in the amount with the value 1 even if it does not contain products\n       GROUP BY `main_parcel_id`"
        )
        // Attributes each product to the consolidating parcel when its parcel was consolidated,
        // and otherwise to its own parcel.
        database.execSQL(
            "CREATE VIEW `product_with_main_parcel_id` AS SELECT `products`.*,\n                  CASE\n                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n                  ELSE `products`.`parcel_id`\n                  END AS\n                `main_parcel_id`\n           FROM `products`\n      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`products`.`parcel_id`"
        )
        // `image` and `name` are bare columns in a GROUP BY, so SQLite takes them from any one row
        // of the group.
        database.execSQL(
            "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n               `product_with_main_parcel_id`.`image`,\n               `product_with_main_parcel_id`.`name`\n          FROM `product_with_main_parcel_id`\n      GROUP BY `main_parcel_id`"
        )
        // As in `updatable_parcel`, parcels without a `parcel_local_params` row drop out.
        database.execSQL(
            "CREATE VIEW `displayable_and_unarchived_parcel` AS SELECT *\n            FROM `displayable_parcel`\n       LEFT JOIN `parcel_local_params`\n              ON `parcel_local_params`.`parcel_id` = `displayable_parcel`.`parcel_id`\n           WHERE `parcel_local_params`.`archived` = 0"
        )
    }
}
