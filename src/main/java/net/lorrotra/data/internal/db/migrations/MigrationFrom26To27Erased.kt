/*
 * Empty Room migration from 26 to 27; the schema is left unchanged while the version number
 * advances.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom26To27Erased : Migration(startVersion = 26, endVersion = 27) {

    override fun migrate(database: SupportSQLiteDatabase) {
    }

}
