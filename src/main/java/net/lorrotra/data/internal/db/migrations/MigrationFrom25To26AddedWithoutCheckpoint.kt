/*
 * Room migration from 25 to 26 that adds an integer without_date column to checkpoint, which
 * existing rows fill with the NOT NULL default 0.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom25To26AddedWithoutCheckpoint :
    Migration(startVersion = 25, endVersion = 26) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
                ALTER TABLE `checkpoint` 
                ADD COLUMN `without_date` INTEGER NOT NUll DEFAULT 0
            """)
    }

}
