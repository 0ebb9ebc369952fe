/*
 * Moves shop data at schema step 41 to 42 from `shop_background_tracking_status` into a new
 * `shop_connection` table through the shared `recreateTable` helper. The helper is given the old
 * and new names, the new CREATE statement and the one column that differs between the two tables.
 * The new `last_import_or_ping_iso` column is NOT NULL with a fixed default timestamp string, so
 * rows that receive no value for it still satisfy the constraint.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

internal object MigrationFrom41To42ConnectionStatus : Migration(
    startVersion = 41,
    endVersion = 42
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.recreateTable(
            tableName = "shop_connection",
            oldTableName = "shop_background_tracking_status",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `shop_connection` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `last_import_or_ping_iso` TEXT NOT NULL DEFAULT '2024-04-19T02:00.000+00:00', PRIMARY KEY(`shop_id`))",
            addedOrRemovedColumns = setOf("last_import_or_ping_iso")
        )
    }
}
