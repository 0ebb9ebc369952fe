/*
 * Moves the schema from version 11 to 12 by adding the shop_sorting_value table, which has a text
 * _key column and an integer sorting_value column.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.ColumnInfo
import net.lorrotra.data.internal.db.utils.createTable

internal class MigrationFrom11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.createTable(
            tableName = "shop_sorting_value",
            columns = listOf(
                ColumnInfo("_key", "TEXT", true, true),
                ColumnInfo("sorting_value", "INTEGER", true, false)
            )
        )
    }
}
