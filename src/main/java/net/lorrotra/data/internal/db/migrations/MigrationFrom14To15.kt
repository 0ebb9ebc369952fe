/*
 * Moves the schema from version 14 to 15 by adding parcel_event, which holds one integer status
 * per parcel_id. Unlike the other tables, it has no foreign key, so deleting a parcel leaves its
 * event row in place.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `parcel_event` (" +
                    "`parcel_id` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`parcel_id`))"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_parcel_event_parcel_id` " +
                    "ON `parcel_event` (`parcel_id`)"
        )
    }
}
