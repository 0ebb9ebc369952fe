/*
 * Moves the schema from version 10 to 11. It rebuilds parcel_local_params so that it gains a
 * foreign key to parcel with cascading deletes, and it recreates checkpoint with new columns and
 * the same kind of cascade. The params table goes through create, copy, drop and rename, because
 * SQLite cannot add a foreign key to an existing table with ALTER TABLE.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.copyData
import net.lorrotra.data.internal.db.utils.renameTable

internal class MigrationFrom10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_parcel_local_params` (`parcel_id` INTEGER NOT " +
                    "NULL, `archived` INTEGER NOT NULL, `description` TEXT, " +
                    "PRIMARY KEY(`parcel_id`), FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // Only the three listed columns are copied, so each of them must exist in the old table.
        database.copyData(
            fromTableName = "parcel_local_params",
            toTableName = "new_parcel_local_params",
            columnNames = listOf("parcel_id", "archived", "description")
        )
        database.execSQL("DROP TABLE IF EXISTS `parcel_local_params`")
        database.renameTable(
            tableName = "new_parcel_local_params",
            newTableName = "parcel_local_params",
        )
        // Existing checkpoint rows are thrown away, not copied. The table is dropped and then
        // created anew.
        database.execSQL("DROP TABLE IF EXISTS `checkpoint`")
        database.execSQL(
            "CREATE TABLE `checkpoint` (`checkpoint_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT " +
                    "NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL, " +
                    "`longitude` REAL, `date_iso` TEXT NOT NULL, PRIMARY KEY(`checkpoint_id`), " +
                    "FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE )"
        )
    }
}
