/*
 * Moves the version from 19 to 20 without touching the schema or data, so Room still finds a
 * migration path through this step.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom19To20 : Migration(19, 20) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // intentionally empty
    }
}
