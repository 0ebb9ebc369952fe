/*
 * Goes from schema 41 to 43 in one step, building `shop_connection` from
 * `shop_background_tracking_status` directly in its 43 shape through `recreateTable`. The nullable
 * `last_interaction_with_website_iso` is named as the differing column. The 42 shape, with its NOT
 * NULL default column, is skipped entirely.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.recreateTable

internal object MigrationFrom41To43 : Migration(
    startVersion = 41,
    endVersion = 43
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.recreateTable(
            tableName = "shop_connection",
            oldTableName = "shop_background_tracking_status",
            createTableQuery = "CREATE TABLE IF NOT EXISTS `shop_connection` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `last_interaction_with_website_iso` TEXT, PRIMARY KEY(`shop_id`))",
            addedOrRemovedColumns = setOf("last_interaction_with_website_iso")
        )
    }
}
