/*
 * Adds `displayable_and_unarchived_parcel`, the rows of `displayable_parcel` whose local params
 * have archived 0. Parcels without a params row are left out, and the `displayable_parcel` view
 * must already exist.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom31To32AddedDisplayableAndUnarchivedParcelView : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
CREATE VIEW `displayable_and_unarchived_parcel` AS SELECT *
            FROM `displayable_parcel`
       LEFT JOIN `parcel_local_params`
              ON `parcel_local_params`.`parcel_id` = `displayable_parcel`.`parcel_id`
           WHERE `parcel_local_params`.`archived` = 0""".trimIndent()
        )
    }
}
