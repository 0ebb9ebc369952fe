/*
 * Moves the schema from version 15 to 16. It replaces the consolidation views with versions that
 * resolve every parcel and product to a main parcel id, and it adds views for item counts and the
 * first product. The dependent view is dropped before its source, and the new views are then
 * created from the bottom up.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP VIEW displayable_parcel")
        database.execSQL("DROP VIEW parcel_with_consolidation")

        // main_parcel_id is the consolidating parcel when there is one, and otherwise the parcel
        // itself. For example, parcel 5 under track X, held by parcel 9, gets 9, and parcel 9 also
        // gets 9.
        database.execSQL(
            """
            CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,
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
                             ON `consolidation_parcel`.`track_number` = `consolidation_info`.`track_number`
            """.trimIndent()
        )

        // Works in the reverse direction: for each parcel it finds the parcels consolidated into
        // it by matching track numbers. A parcel that holds several gets one row for each.
        database.execSQL(
            """
            CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,
                           `consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`
                      FROM `parcel`
                 LEFT JOIN `consolidation_info`
                        ON `consolidation_info`.`track_number`=`parcel`.`track_number`
            """.trimIndent()
        )

        database.execSQL(
            """
            CREATE VIEW `displayable_parcel` AS SELECT *
                             FROM `parcel_with_consolidation`
                            WHERE `consolidation_parcel_id` IS NULL
            """.trimIndent()
        )

        // Counts, per main parcel, the joined rows that are either a product or belong to a
        // consolidated parcel. For example, main parcel 9 with 2 products plus consolidated parcel
        // 5 with 3 products gives 5. An empty consolidated parcel still adds 1, and a lone parcel
        // with no products gets no row at all.
        database.execSQL(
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

        // Each product takes the parcel that its own parcel was consolidated into, or its own
        // parcel_id when there is none.
        database.execSQL(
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

        // Gives one row per main parcel. Because there is no aggregate or ORDER BY, SQLite picks
        // image and name from one of that group's products.
        database.execSQL(
            """
            CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,
                           `product_with_main_parcel_id`.`image`,
                           `product_with_main_parcel_id`.`name`
                      FROM `product_with_main_parcel_id`
                  GROUP BY `main_parcel_id`
            """.trimIndent()
        )
    }
}
