/*
 * Moves the has_new_checkpoint flag from parcel into a new updated column of parcel_local_params
 * and rebuilds parcel without that flag. migrate drops the views, deletes local params rows that
 * have no parcel, and rebuilds parcel_local_params with updated. It then fills updated from
 * parcel, rebuilds parcel, and recreates the views with the same definitions as
 * MigrationFrom22To23. The fill must run while parcel still has has_new_checkpoint, so it sits
 * between the two rebuilds.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import net.lorrotra.data.internal.db.utils.recreateTable

internal class MigrationFrom23To24HasNewCheckpointMovedToLocalParamsAsUpdated : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The views select from parcel, so they are removed before that table is rebuilt and
        // created again only at the end.
        dropViews(database)

        // Runs before the rebuild and the fill: an orphan row would make the correlated subquery
        // below yield NULL, which the NOT NULL updated column rejects, and the new table's foreign
        // key also expects a matching parcel.
        deleteAboundedLocalParams(database)

        // DEFAULT 0 gives updated a value for any row inserted without that column, which a NOT
        // NULL column needs before the UPDATE below fills it.
        database.recreateTable(
            tableName = "parcel_local_params",
            createTableQuery =
                """
                CREATE TABLE IF NOT EXISTS `parcel_local_params` (
                    `parcel_id` INTEGER NOT NULL,
                    `archived` INTEGER NOT NULL,
                    `description` TEXT,
                    `updated` INTEGER NOT NULL DEFAULT 0,
                    PRIMARY KEY(`parcel_id`),
                    FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
                ) 
                """.trimIndent(),
            addedOrRemovedColumns = setOf("updated"),
        )

        // The correlated subquery reads has_new_checkpoint from the parcel with the same
        // parcel_id. Example: parcel 12 with has_new_checkpoint 1 gives its local params row
        // updated 1. Parcels without a local params row get nothing, since only existing rows are
        // updated.
        database.execSQL(
            """
            UPDATE `parcel_local_params`
                  SET `updated` = (
               SELECT `has_new_checkpoint`
                 FROM `parcel`
                WHERE `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
               )
            """.trimIndent()
        )


        // The column list leaves out has_new_checkpoint, so after this step the flag lives only in
        // parcel_local_params.updated; the fill above must already have run.
        database.recreateTable(
            tableName = "parcel",
            createTableQuery =
                """
                CREATE TABLE IF NOT EXISTS `parcel` (
                    `parcel_id` INTEGER NOT NULL,
                    `main_courier_id` INTEGER NOT NULL,
                    `status` TEXT NOT NULL,
                    `direction_type` INTEGER NOT NULL,
                    `track_number` TEXT NOT NULL,
                    `origin` TEXT NOT NULL,
                    `destination` TEXT NOT NULL,
                    `destination_country_code` TEXT,
                    `last_status` TEXT NOT NULL,
                    `last_status_date_iso` TEXT,
                    `newly` INTEGER NOT NULL,
                    `info_json` TEXT NOT NULL,
                    `barcode_type` TEXT,
                    `created_at_iso` TEXT NOT NULL,
                    `updated_at_iso` TEXT NOT NULL,
                    `started_tracking_at_iso` TEXT NOT NULL,
                    `estimated_delivery_from_iso` TEXT,
                    `estimated_delivery_to_iso` TEXT,
                    `checkpoints_hash` TEXT,
                    `share_link` TEXT,
                    PRIMARY KEY(`parcel_id`)
                )
                """.trimIndent(),
            addedOrRemovedColumns = emptySet(),
        )

        // Runs after both rebuilds, so the views are defined over the new parcel table.
        createViews(database)
    }

    /**
     * Deletes parcel_local_params rows whose parcel_id matches no row in parcel. Example: with
     * parcels 1 and 2, a params row for parcel 3 is deleted. parcel_id in parcel is a NOT NULL
     * primary key, so NOT IN never meets a NULL.
     */
    private fun deleteAboundedLocalParams(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                DELETE
                  FROM `parcel_local_params`
                 WHERE `parcel_local_params`.`parcel_id`
                NOT IN (
                    SELECT `parcel_id`
                      FROM `parcel`
                  )
            """.trimIndent()
        )
    }

    /**
     * IF EXISTS on each drop lets this step run even when a view is absent.
     */
    private fun dropViews(database: SupportSQLiteDatabase) {
        database.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
        database.execSQL("DROP VIEW IF EXISTS `parcel_item_count`")
        database.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        database.execSQL("DROP VIEW IF EXISTS `first_product`")
    }

    /**
     * Uses the same view definitions and dependency order as MigrationFrom22To23, run after the
     * parcel rebuild.
     */
    private fun createViews(database: SupportSQLiteDatabase) {
        // A consolidation row is kept only when another parcel's row shares its track number, as
        // in the sibling filter of the previous migration.
        database.execSQL(
            """CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*
             FROM `consolidation_info`
        LEFT JOIN `consolidation_info` AS `sibling_info`
               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`
              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`
            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL
         GROUP BY `consolidation_info`.`consolidation_info_id`""",
        )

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

        database.execSQL(
            """CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
          FROM `parcel`
     LEFT JOIN `acknowledged_consolidation_info`
            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`""",
        )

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

        // Stays last because it reads product_with_main_parcel_id; the product chosen for each
        // group is again left to SQLite.
        database.execSQL(
            """CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
               `product_with_main_parcel_id`.`image`,
               `product_with_main_parcel_id`.`name`
          FROM `product_with_main_parcel_id`
      GROUP BY `main_parcel_id`""",
        )
    }
}
