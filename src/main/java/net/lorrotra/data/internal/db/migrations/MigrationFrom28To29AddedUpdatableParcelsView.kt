/*
 * Adds the `updatable_parcel` view, which lists parcels that are unarchived and not 'DELIVERED'.
 * The archived test is in WHERE, so a parcel with no `parcel_local_params` row is left out.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom28To29AddedUpdatableParcelsView : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*
              FROM `parcel`
         LEFT JOIN `parcel_local_params`
                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
             WHERE `parcel_local_params`.`archived` = 0
               AND `parcel`.`status` != 'DELIVERED'
             """
        )
    }
}
