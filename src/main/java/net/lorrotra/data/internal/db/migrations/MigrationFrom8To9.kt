/*
 * Adds the nullable text column `destination_country_code` to `parcel`; with no default given,
 * existing rows hold NULL.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom8To9 : Migration(startVersion = 8, endVersion = 9) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            "ALTER TABLE `parcel` ADD COLUMN `destination_country_code` TEXT"
        )
    }

}
