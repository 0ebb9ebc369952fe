/*
 * Moves the schema from version 13 to 14. It adds consolidation_info, whose unique index on
 * fk_parcel_id allows at most one record per parcel, and it adds two views.
 * parcel_with_consolidation links each parcel to its record and to the parcel whose track number
 * matches. displayable_parcel hides every parcel that has such a destination.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consolidation_info` (" +
                    "`consolidation_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`fk_parcel_id` INTEGER NOT NULL, " +
                    "`date_iso` TEXT NOT NULL, " +
                    "`track_number` TEXT NOT NULL, " +
                    "FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_consolidation_info_fk_parcel_id` " +
                    "ON `consolidation_info` (`fk_parcel_id`)"
        )
        // Both joins are LEFT, so parcels without a record stay in the view with null
        // consolidation columns. For example, parcel 5 is consolidated under track X, which parcel
        // 9 holds, so parcel 5 gets consolidation_parcel_id 9 and drops out of displayable_parcel.
        database.execSQL(
            """CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,
                      `consolidation_info`.`track_number` as `consolidation_track_number`,
                      `consolidation_destination`.`parcel_id` as `consolidation_parcel_id`
                 FROM `parcel`
            LEFT JOIN `consolidation_info`
                   ON `consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`
            LEFT JOIN `parcel`
                   AS `consolidation_destination`
                   ON `consolidation_destination`.`track_number` = `consolidation_info`.`track_number`
            """
        )
        database.execSQL(
            """CREATE VIEW `displayable_parcel` AS SELECT *
                 FROM `parcel_with_consolidation`
                WHERE `consolidation_parcel_id` IS NULL
            """
        )
    }
}
