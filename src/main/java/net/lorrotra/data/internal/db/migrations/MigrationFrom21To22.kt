/*
 * Moves the schema from version 21 to 22 in three phases run by migrate: drop the dependent views,
 * rebuild the tables around parcel, then recreate the views over the new tables. The rows of
 * parcel_local_params, parcel_event and consolidation_info are moved through new_-prefixed copies,
 * which are then renamed into place. Routes, checkpoint, products, extra_track_number and
 * parcel_courier_cross_ref are dropped and created again empty, so their rows are lost. The views
 * must go first and come back last because they select from tables that this migration drops and
 * renames.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import net.lorrotra.data.internal.db.utils.copyData
import net.lorrotra.data.internal.db.utils.renameTable

internal class MigrationFrom21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs before any table is dropped or renamed, because every view dropped here selects
        // from parcel, consolidation_info or products.
        dropViews(database)

        recreateParcelReferrers(database)

        // Runs only after the renames, so the views are defined over the final consolidation_info
        // and products tables.
        createViews(database)
    }

    /**
     * The steps run in a fixed order: create the new_ copies, copy rows while the old tables still
     * exist, drop the old tables and indexes, rename the copies, create the emptied tables, then
     * index the renamed tables.
     */
    private fun recreateParcelReferrers(database: SupportSQLiteDatabase) {
        // parcel_id is both the primary key and a cascading foreign key to parcel, so each parcel
        // has at most one local params row, and that row is deleted with its parcel.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `new_parcel_local_params` (
                `parcel_id` INTEGER NOT NULL,
                `archived` INTEGER NOT NULL,
                `description` TEXT,
                PRIMARY KEY(`parcel_id`),
                FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
        """.trimIndent()
        )
        // Unlike the other two copies, this table declares no foreign key to parcel; parcel_id is
        // only its primary key.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `new_parcel_event` (
                `parcel_id` INTEGER NOT NULL,
                `status` INTEGER NOT NULL,
                PRIMARY KEY(`parcel_id`)
            )
        """.trimIndent()
        )
        // Rows point at parcel through fk_parcel_id with ON DELETE CASCADE; the unique index
        // created at the end limits each parcel to one row.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `new_consolidation_info` (
                `consolidation_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `fk_parcel_id` INTEGER NOT NULL,
                `date_iso` TEXT NOT NULL,
                `track_number` TEXT NOT NULL,
                FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
        """.trimIndent()
        )

        // The three copies must run before the DROP TABLE statements below, which remove their
        // source tables.
        database.copyData(
            fromTableName = "parcel_local_params",
            toTableName = "new_parcel_local_params",
            columnNames = listOf(
                "parcel_id",
                "archived",
                "description",
            ),
        )

        database.copyData(
            fromTableName = "parcel_event",
            toTableName = "new_parcel_event",
            columnNames = listOf(
                "parcel_id",
                "status",
            ),
        )

        database.copyData(
            fromTableName = "consolidation_info",
            toTableName = "new_consolidation_info",
            columnNames = listOf(
                "consolidation_info_id",
                "fk_parcel_id",
                "date_iso",
                "track_number",
            ),
        )

        // This drop and the ones below free the names that the renames and the CREATE TABLE
        // statements further down reuse.
        database.execSQL(
            """
            DROP TABLE IF EXISTS `parcel_local_params`
        """.trimIndent()
        )
        // This table, routes, extra_track_number, checkpoint and products are dropped without any
        // copy, so they come back empty.
        database.execSQL(
            """
            DROP TABLE IF EXISTS `parcel_courier_cross_ref`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `routes`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `extra_track_number`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `consolidation_info`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `parcel_event`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `checkpoint`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP TABLE IF EXISTS `products`
        """.trimIndent()
        )
        // In SQLite, dropping consolidation_info and parcel_event above already removes the
        // indexes on them, so IF EXISTS lets these two statements pass as no-ops in that case.
        database.execSQL(
            """
            DROP INDEX IF EXISTS `index_consolidation_info_fk_parcel_id`
        """.trimIndent()
        )
        database.execSQL(
            """
            DROP INDEX IF EXISTS `index_parcel_event_parcel_id`
        """.trimIndent()
        )

        // Each rename needs its target name to be free, so the renames run only after the old
        // tables are dropped.
        database.renameTable(
            tableName = "new_parcel_local_params",
            newTableName = "parcel_local_params",
        )
        database.renameTable(
            tableName = "new_parcel_event",
            newTableName = "parcel_event",
        )
        database.renameTable(
            tableName = "new_consolidation_info",
            newTableName = "consolidation_info",
        )


        // The composite primary key allows one row per parcel and courier pair; ordinal is not
        // constrained.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `parcel_courier_cross_ref` (
                `parcel_id` INTEGER NOT NULL,
                `courier_id` INTEGER NOT NULL,
                `ordinal` INTEGER NOT NULL,
                PRIMARY KEY(`parcel_id`, `courier_id`)
            ) 
            """.trimIndent(),
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `routes` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `title` TEXT NOT NULL,
                `latitude` REAL NOT NULL,
                `longitude` REAL NOT NULL,
                `parcel_id` INTEGER NOT NULL,
                FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
            ) 
            """.trimIndent(),
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `extra_track_number` (
                `extra_track_number_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `track_number` TEXT NOT NULL,
                `fk_parcel_id` INTEGER NOT NULL,
                FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
            )
            """.trimIndent(),
        )

        // This statement has no IF NOT EXISTS, so it depends on the DROP TABLE for checkpoint
        // above; a leftover table would make it throw.
        database.execSQL(
            """
            CREATE TABLE `checkpoint` (
                `checkpoint_id` INTEGER NOT NULL,
                `parcel_id` INTEGER NOT NULL,
                `title` TEXT NOT NULL,
                `location` TEXT NOT NULL,
                `latitude` REAL,
                `longitude` REAL,
                `date_iso` TEXT NOT NULL,
                PRIMARY KEY(`checkpoint_id`),
                FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
            )
            """.trimIndent(),
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `products` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `shop` TEXT NOT NULL,
                `image` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `price` TEXT NOT NULL,
                `url` TEXT NOT NULL,
                `parcel_id` INTEGER NOT NULL,
                FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
            )
            """.trimIndent(),
        )

        // The index is built after the copy, so if the copied rows held two entries for one
        // fk_parcel_id, this statement would throw.
        database.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_consolidation_info_fk_parcel_id` 
            ON `consolidation_info` (`fk_parcel_id`)
            """.trimIndent(),
        )
        database.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_parcel_event_parcel_id` 
            ON `parcel_event` (`parcel_id`)
            """.trimIndent(),
        )
    }

    /**
     * None of these drops uses IF EXISTS, so all six views must exist in the version 21 schema or
     * the migration throws.
     */
    private fun dropViews(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            DROP VIEW `parcel_with_consolidation`
            """.trimIndent(),
        )
        database.execSQL(
            """
            DROP VIEW `parcel_id_with_consolidated_parcel_id`
            """.trimIndent(),
        )
        database.execSQL(
            """
            DROP VIEW `displayable_parcel`
            """.trimIndent(),
        )
        database.execSQL(
            """
            DROP VIEW `parcel_item_count`
            """.trimIndent(),
        )
        database.execSQL(
            """
            DROP VIEW `product_with_main_parcel_id`
            """.trimIndent(),
        )

        database.execSQL(
            """
            DROP VIEW `first_product`
            """.trimIndent(),
        )
    }

    /**
     * Views are created after the views they read from: parcel_with_consolidation before
     * displayable_parcel and parcel_item_count, and parcel_id_with_consolidated_parcel_id before
     * product_with_main_parcel_id, which comes before first_product.
     */
    private fun createViews(database: SupportSQLiteDatabase) {
        // Links a parcel to the parcel whose track_number equals the one stored in its
        // consolidation_info row. Example: parcel 5 has a row with track T and parcel 9 has
        // track_number T, so parcel 5 gets consolidation_parcel_id 9 and main_parcel_id 9. A
        // parcel with no match keeps its own id as main_parcel_id.
        database.execSQL(
            """CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,
                    `consolidation_info`.`date_iso` AS `consolidation_date_iso`,
                    `consolidation_info`.`track_number` AS `consolidation_track_number`,
                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,
                     CASE
                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL
                     THEN `consolidation_parcel`.`parcel_id`
                     ELSE `parcel`.`parcel_id`
                     END AS `main_parcel_id`
               FROM `parcel`
          LEFT JOIN `consolidation_info`
                 ON `consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`
          LEFT JOIN `parcel` AS `consolidation_parcel`
                 ON `consolidation_parcel`.`track_number` = `consolidation_info`.`track_number`""",
        )

        // This is the same link seen from the other side: parcel 9 with track T and a
        // consolidation_info row for parcel 5 with track T give the pair (9, 5). Parcels with no
        // matching row get a null consolidated_parcel_id, and several matching rows produce
        // several output rows.
        database.execSQL(
            """CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
               `consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
          FROM `parcel`
     LEFT JOIN `consolidation_info`
            ON `consolidation_info`.`track_number`=`parcel`.`track_number`""",
        )

        // Hides parcels folded into another parcel: in the example above, parcel 5 is excluded and
        // parcel 9 remains.
        database.execSQL(
            """CREATE VIEW `displayable_parcel` AS SELECT *
                 FROM `parcel_with_consolidation`
                WHERE `consolidation_parcel_id` IS NULL""",
        )

        // Example: parcel 9 has two products and parcel 5, consolidated into 9, has none. The join
        // keeps the two product rows under main 9, and the OR keeps parcel 5's row with a null
        // product, so item_count is 3. A parcel with no products and no consolidation yields no
        // row.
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

        // A product of parcel 5 matches consolidated_parcel_id 5, so it is counted under
        // main_parcel_id 9; a product whose parcel has no match keeps its own parcel_id.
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

        // SQLite takes the bare image and name columns from one row of each group, and no ORDER BY
        // fixes which product that row is.
        database.execSQL(
            """CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
               `product_with_main_parcel_id`.`image`,
               `product_with_main_parcel_id`.`name`
          FROM `product_with_main_parcel_id`
      GROUP BY `main_parcel_id`""",
        )

    }
}
