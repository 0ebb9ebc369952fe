/*
 * At schema step 42 to 43, rebuilds `shop_connection` through `recreateTable`, passing the same
 * name as both old and new table. The one-entry rename lists map `last_import_or_ping_iso` to
 * `last_interaction_with_website_iso`. The new definition declares that column without NOT NULL or
 * a default, which is the same statement the 41-to-43 migration uses.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

internal object MigrationFrom42To43AddedNullabilityToLastImportOrPing : Migration(
    startVersion = 42,
    endVersion = 43
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.recreateTable(
            tableName = "shop_connection",
            oldTableName = "shop_connection",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `shop_connection` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `last_interaction_with_website_iso` TEXT, PRIMARY KEY(`shop_id`))",
            oldNamesOfRenamedColumns = listOf("last_import_or_ping_iso"),
            newNamesOfRenamedColumns = listOf("last_interaction_with_website_iso")
        )
    }
}
