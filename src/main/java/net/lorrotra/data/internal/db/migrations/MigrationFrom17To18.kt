/*
 * Migrates the schema from version 17 to 18 by splitting each parcel's comma-separated
 * `extra_track_numbers` text into rows of a new `extra_track_number` table, then rebuilding
 * `parcel` without that column. The views that read `parcel` and `products` are dropped first and
 * created again last, so none of them refers to `parcel` while it is being replaced. The filling
 * step reads the old column, so it has to run before the column is removed. The rebuild copies the
 * remaining columns into `new_parcel`, drops the old table and renames the new one into place.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.copyDataByColumnInfo
import net.lorrotra.data.internal.db.utils.dropTable
import net.lorrotra.data.internal.db.utils.getTableColumns
import net.lorrotra.data.internal.db.utils.renameTable

/***
 * The migration moves `extra_track_numbers` to `extra_track_number`.
 * Removes the `extra_track_numbers` column after.
 */
internal class MigrationFrom17To18 : Migration(17, 18) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each DROP VIEW lacks IF EXISTS, so all six views must exist at version 17.
        dropViews(database)
        createExtraTrackNumberTable(database)
        // Must run before removeExtraFieldsColumn, which discards the column read here.
        fillExtraTrackNumberTable(database)
        removeExtraFieldsColumn(database)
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

    private fun createExtraTrackNumberTable(db: SupportSQLiteDatabase) {
        // Each row has its own autoincrementing id. fk_parcel_id ties the row to a parcel, and
        // deletes cascade when foreign keys are enforced.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `extra_track_number` " +
                "(`extra_track_number_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`track_number` TEXT NOT NULL, " +
                "`fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
    }

    /**
     * Repeated values are kept: "A, A" becomes "A, A, ", which gives 'A' with the remainder "A, ,
     * ", then 'A' again with ", , ". These two rows differ in str, so both are inserted. An empty
     * string becomes ", ", whose only piece is '', so that parcel gets no row. ORDER BY parcel_id
     * makes the new ids ascend in parcel order.
     */
    private fun fillExtraTrackNumberTable(db: SupportSQLiteDatabase) {
        // Splits the ", "-separated list into one row per track number. Anchor rows carry id =
        // parcel_id and the whole string with ", " appended, so the last value is terminated like
        // the others; generated rows carry id NULL, so the final `id IS NULL` filter drops the
        // unsplit original. Example: "A, B" becomes "A, B, ", which gives "A" with the remainder
        // "B, , ", then "B" with the remainder ", , ". The remainder ", , " always regenerates the
        // identical row (NULL, parcel_id, '', ', , '). `str` therefore never reaches '', and the recursion
        // ends only because UNION discards that duplicate row (NULLs compare equal there). With
        // UNION ALL it would not stop. Empty pieces are filtered out by `track_number != ''`.
        db.execSQL(
            """
                INSERT INTO `extra_track_number` (`track_number`, `fk_parcel_id`)

                WITH RECURSIVE `split`(`id`, `parcel_id`, `track_number`, `str`) AS (
                   SELECT `parcel_id`, `parcel_id`, `extra_track_numbers`, `extra_track_numbers` || ', '
                   FROM `parcel`
                   UNION
                   SELECT 
                      NULL,
                      `parcel_id`,
                      substr(`str`, 0, instr(`str`, ', ')),
                      substr(`str`, instr(`str`, ', ') + 2) || ', '
                   FROM `split` WHERE `str` != ''
                )
                
                SELECT `track_number`, `parcel_id`
                FROM `split`
                WHERE `id` IS NULL AND `track_number` != ''
                ORDER BY `parcel_id`;
            """
        )
    }

    private fun removeExtraFieldsColumn(db: SupportSQLiteDatabase) {
        // Column metadata of the current `parcel` table; only each column's name is read here.
        val currentParcel = db.getTableColumns("parcel")
        // The filtered list names the columns to carry across, since `extra_track_numbers` has no
        // place in `new_parcel`.
        val newParcel = currentParcel.filter { it.name != "extra_track_numbers" }

        // parcel_id is a plain INTEGER primary key without AUTOINCREMENT, so the copied ids are
        // kept as they are.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_parcel` (" +
                "`parcel_id` INTEGER NOT NULL, " +
                "`main_courier_id` INTEGER NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`direction_type` INTEGER NOT NULL, " +
                "`track_number` TEXT NOT NULL, " +
                "`origin` TEXT NOT NULL, " +
                "`destination` TEXT NOT NULL, " +
                "`destination_country_code` TEXT, " +
                "`last_status` TEXT NOT NULL, " +
                "`last_status_date_iso` TEXT, " +
                "`has_new_checkpoint` INTEGER NOT NULL, " +
                "`newly` INTEGER NOT NULL, " +
                "`info_json` TEXT NOT NULL, " +
                "`barcode_type` TEXT, " +
                "`created_at_iso` TEXT NOT NULL, " +
                "`updated_at_iso` TEXT NOT NULL, " +
                "`started_tracking_at_iso` TEXT NOT NULL, " +
                "`estimated_delivery_from_iso` TEXT, " +
                "`estimated_delivery_to_iso` TEXT, " +
                "`checkpoints_hash` TEXT, " +
                "`share_link` TEXT, " +
                "PRIMARY KEY(`parcel_id`))"
        )
        // Rows must be copied before `parcel` is dropped, because after the drop the data exists
        // only in `new_parcel`.
        db.copyDataByColumnInfo("parcel", "new_parcel", newParcel)
        db.dropTable("parcel")
        // The rename comes after the drop, because otherwise the two table names would clash.
        db.renameTable("new_parcel", "parcel")
    }

    private fun createViews(db: SupportSQLiteDatabase) {
        // main_parcel_id falls back to the parcel's own id when no parcel carries its
        // consolidation track number.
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

        // consolidated_parcel_id is NULL for parcels that nothing was consolidated into.
        db.execSQL(
            "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n" +
                "               `consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n" +
                "          FROM `parcel`\n" +
                "     LEFT JOIN `consolidation_info`\n" +
                "            ON `consolidation_info`.`track_number`=`parcel`.`track_number`"
        )

        // Reads parcel_with_consolidation, so it is created after that view.
        db.execSQL(
            "CREATE VIEW `displayable_parcel` AS SELECT *\n" +
                "                 FROM `parcel_with_consolidation`\n" +
                "                WHERE `consolidation_parcel_id` IS NULL"
        )

        // When the LEFT JOIN finds no product for a parcel, the WHERE drops that parcel unless it
        // is consolidated. So parcels with no products and no consolidation do not appear.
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

        // Reads parcel_id_with_consolidated_parcel_id. For products of a consolidated parcel,
        // main_parcel_id is the consolidating parcel.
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

        // Created last because it reads product_with_main_parcel_id. image and name come from
        // whichever row SQLite picks for each group.
        db.execSQL(
            "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n" +
                "               `product_with_main_parcel_id`.`image`,\n" +
                "               `product_with_main_parcel_id`.`name`\n" +
                "          FROM `product_with_main_parcel_id`\n" +
                "      GROUP BY `main_parcel_id`"
        )
    }
}
