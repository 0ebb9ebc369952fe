/*
 * Jumps from schema 36 straight to 38 by running only the 37-to-38 step, whose drop-then-create
 * also replaces the 36 view.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom36To38 : Migration(
    startVersion = 36,
    endVersion = 38
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MigrationFrom37To38UpdatedParcelSearchValuesView.migrate(db)
    }
}
