/*
 * Adds `direction_type` to the parcel table (SQLite ignores the case of `Parcel`); existing rows
 * get the default 0.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom6To7 : Migration(startVersion = 6, endVersion = 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `Parcel` ADD COLUMN `direction_type` INTEGER NOT NULL DEFAULT 0"
        )
    }

}
