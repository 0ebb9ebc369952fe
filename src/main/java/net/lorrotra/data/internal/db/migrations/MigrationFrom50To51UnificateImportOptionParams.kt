/*
 * Merges the import settings of version 50 into `import_option_params` at version 51. Each
 * `shop_group_key` row is copied with its id kept, and then the ids listed in
 * `preferred_auto_import` get `auto_import_preferred` set to 1. Order matters: both new tables
 * exist before any copy, the keys are copied before the flag update that matches on their ids, and
 * both old tables are read before they are dropped. `shop_sort_value` is dropped without copying,
 * so every `sort_value_delta` stays 0. `import_history_record` starts empty, while the old records
 * remain under the deprecated name, and the view is rebuilt last.
 */
package net.lorrotra.data.internal.db.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.dropTable
import net.lorrotra.data.internal.db.utils.renameTable

/*
 * FROM:
 * *        `shop_import_history_record`
 * *        `shop_sort_value`
 * *        `shop_group_key`
 * *        `preferred_auto_import`
 * *
 * *TO:
 * *        `import_history_record`
 * *        `import_option_params`
 *
 * View `parcel_search_values` - recreated with updated data sources and joins
 *
 * */
object MigrationFrom50To51UnificateImportOptionParams : Migration(
    startVersion = 50,
    endVersion = 51
) {

    /**
     *  Performs migration of db entities
     *
     * @param db SQLite database instance
     * */
    override fun migrate(db: SupportSQLiteDatabase) {

        // Create new `import_option_params` table
        createImportOptionParams(db)

        // Create new `import_history_record` table
        createImportHistoryRecord(db)

        // Migrate data from `shop_group_key` to `import_option_params`
        migrateShopGroupKeysToImportOptionParams(db)

        // Migrate data from `preferred_auto_import` to `import_option_params`
        migratePreferredAutoImport(db)

        // Remove `preferred_auto_import` table
        db.dropTable("preferred_auto_import")

        // Remove `shop_sort_value` table
        db.dropTable("shop_sort_value")

        // Remove `shop_group_key` table
        db.execSQL("DROP INDEX IF EXISTS `index_shop_group_key_shop_or_group_id_type`")
        // IF EXISTS lets the index drop pass whether or not the index is present. The table itself
        // goes only now, after migrateShopGroupKeysToImportOptionParams has read all its rows. The
        // history table below is renamed rather than dropped, so its data stays reachable under
        // `deprecated_shop_import_history_record`.
        db.dropTable("shop_group_key")

        // Rename `shop_import_history_record` with old data
        db.renameTable(
            "shop_import_history_record",
            "deprecated_shop_import_history_record",
        )

        // Recreate `parcel_search_values` view
        recreateParcelSearchValuesView(db)
    }

    /**
     *  Create `import_option_params` table
     *
     * @param db SQLite database instance
     * */
    private fun createImportOptionParams(db: SupportSQLiteDatabase) {

        // Create table
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_option_params` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`key` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`sort_value_delta` INTEGER NOT NULL DEFAULT 0, " +
                "`auto_import_preferred` INTEGER NOT NULL DEFAULT 0)")

        // Create `(key, type)` index to query data
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_import_option_params_key_type` ON " +
                "`import_option_params` (`key`, `type`)")
    }

    /**
     *  Create `import_history_record` table
     *
     * @param db SQLite database instance
     * */
    private fun createImportHistoryRecord(db: SupportSQLiteDatabase) {
        // Each track number can hold one record, since it is the primary key, and each record
        // points at one `import_option_params` row. ON DELETE CASCADE removes a track's record
        // when that row is deleted, but SQLite enforces this only while foreign keys are switched
        // on for the connection. No rows are copied here from `shop_import_history_record`, so the
        // table starts empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_history_record` " +
                "(`track_number` TEXT NOT NULL, " +
                "`fk_import_option_params_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`track_number`), " +
                "FOREIGN KEY(`fk_import_option_params_id`) REFERENCES `import_option_params`(`_id`) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE )")
    }

    /**
     *  Migrate shop-group key values to import params table
     *
     * @param db SQLite database instance
     * */
    private fun migrateShopGroupKeysToImportOptionParams(db: SupportSQLiteDatabase) {

        // SELECT * returns the columns in table order, and the loop reads them by index: 0 as the
        // id, 1 as the key and 2 as the type. If `shop_group_key` stored its columns in another
        // order, these values would be read from the wrong columns.
        val shopGroupKeysCursor = db.query(query = "SELECT * FROM `shop_group_key`")

        /**
         * For each key data create `import_option_params` entity
         */
        shopGroupKeysCursor.use { cursor ->
            while (cursor.moveToNext()) {

                // The old id is written into `_id` explicitly instead of letting AUTOINCREMENT
                // choose one. This keeps the `fk_shop_group_key_id` values read later from
                // `preferred_auto_import` pointing at the right rows; for example, group key row
                // 12 becomes params row 12.
                val id = cursor.getLong(0)
                val key = cursor.getLong(1)
                val type = cursor.getInt(2)

                // CONFLICT_ABORT makes any conflicting insert throw, which stops the migration
                // rather than skipping or replacing the row. A conflict comes from a repeated
                // `_id`, or from two rows with the same key and type, which the unique `(key,
                // type)` index rejects. For example, rows (id 1, key 7, type 2) and (id 2, key 7,
                // type 2) fail on the second insert. The omitted columns take their defaults, so
                // each copied row starts with `sort_value_delta` 0 and `auto_import_preferred` 0.
                db.insert(
                    table = "import_option_params",
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_ABORT,
                    values = contentValuesOf(
                        "_id" to id,
                        "key" to key,
                        "type" to type,
                    ),
                )
            }
        }

    }

    /**
     *  Mark import params with preferred auto import
     *
     * @param db SQLite database instance
     * */
    private fun migratePreferredAutoImport(db: SupportSQLiteDatabase) {

        /**
         * Find import params ids with preferred auto import
         */
        val preferredAutoImport = mutableSetOf<Long>()

        // Only the id column is selected, so index 0 below is that id. All ids are gathered first
        // and then applied in one UPDATE afterwards.
        val currentPreferredAutoImport =
            db.query("SELECT `fk_shop_group_key_id` FROM `preferred_auto_import`")
        // use closes the cursor when the loop ends, including when a read throws, before the
        // UPDATE runs on the same database.
        currentPreferredAutoImport.use { cursor ->
            while (cursor.moveToNext()) {

                // The value is read as a Long, so joinToString later writes it as plain decimal
                // digits straight into the SQL text.
                val id = cursor.getLong(0)
                // The set drops repeated ids, so each id appears once in the IN list. joinToString
                // puts ", " between items: ids {3, 8} give `IN (3, 8)` and set both rows to 1.
                // With no preferred rows the text becomes `IN ()`, which SQLite accepts as an
                // empty list that matches nothing, so no row changes. An id with no matching
                // params row is simply left alone.
                preferredAutoImport.add(id)
            }
        }

        /**
         * Apply auto_import_preferred
         * */
        db.execSQL(
            """
                UPDATE `import_option_params`
                   SET `auto_import_preferred` = 1
                 WHERE `_id`
                    IN (${ preferredAutoImport.joinToString() })
            """
        )
    }

    /**
     *  Recreate `parcel_search_values` view
     *
     * @param db SQLite database instance
     * */
    private fun recreateParcelSearchValuesView(db: SupportSQLiteDatabase) {

        //Drop previous view
        db.execSQL("DROP VIEW IF EXISTS `parcel_search_values`")

        //Create updated view
        db.execSQL(
            """CREATE VIEW `parcel_search_values` AS SELECT  CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`parcel_id`
                ELSE `parcel`.`parcel_id`
                 END
                  AS `main_parcel_id`,

               `parcel_local_params`.`description`  AS `description_to_check`,
               `parcel`.`track_number`              AS `track_number_to_check`,
               `product`.`name`                     AS `product_name_to_check`,
               `extra_track_number`.`track_number`  AS `extra_track_number_to_check`,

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
                      AND `product`.`name` != ''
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
                  AS `main_parcel_estimated_delivery_date_includes_time`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`last_status_date_iso`
                ELSE `parcel`.`last_status_date_iso`
                 END
                  AS `main_parcel_last_status_date_iso`,

                CASE
                WHEN `consolidation`.`parcel_id` IS NOT NULL
                THEN `consolidation`.`started_tracking_at_iso`
                ELSE `parcel`.`started_tracking_at_iso`
                 END
                  AS `main_parcel_started_tracking_at_iso`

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
     LEFT JOIN `extra_track_number`
            ON `extra_track_number`.`fk_parcel_id` == `parcel`.`parcel_id`"""
        )
    }
}
