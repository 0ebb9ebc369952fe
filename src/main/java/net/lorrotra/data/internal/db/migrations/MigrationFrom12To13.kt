/*
 * Moves the schema from version 12 to 13. It adds a routes table of titled coordinates tied to
 * parcel with cascading deletes. It then rebuilds checkpoint so that latitude and longitude become
 * non-null and parcel_id gets a cascading foreign key.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.ForeignKey
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.copyDataByColumnInfo
import net.lorrotra.data.internal.db.utils.createTable
import net.lorrotra.data.internal.db.utils.dropTable
import net.lorrotra.data.internal.db.utils.getTableColumns
import net.lorrotra.data.internal.db.utils.renameTable

internal class MigrationFrom12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createTitledCoordinatesTable(database)
        updateCheckpointsTable(database)
    }

    private fun createTitledCoordinatesTable(database: SupportSQLiteDatabase) {
        database.createTable("routes") {
            primaryKey("id", "INTEGER", true, true)
            column("latitude", "REAL")
            column("longitude", "REAL")
            column("title", "TEXT")
            foreignKey("parcel_id", "INTEGER", "parcel_id", "parcel", ForeignKey.CASCADE)
        }
    }

    private fun updateCheckpointsTable(database: SupportSQLiteDatabase) {
        // The column list is read before the rename, so both the new table and the copy work from
        // the old layout.
        val columnsInfo = database.getTableColumns("checkpoint")
        database.renameTable("checkpoint", "checkpoint_old")
        database.createTable("checkpoint", columnsInfo) {
            column("latitude", "REAL", nullable = false)
            column("longitude", "REAL", nullable = false)
            foreignKey("parcel_id", "INTEGER", "parcel_id", "parcel", ForeignKey.CASCADE)
        }

        // Rows with no coordinates are deleted first, because copying them into the new non-null
        // latitude and longitude columns would break those constraints.
        database.execSQL("DELETE FROM checkpoint_old WHERE latitude IS NULL OR longitude IS NULL")
        database.copyDataByColumnInfo(
            fromTableName = "checkpoint_old",
            toTableName = "checkpoint",
            columns = columnsInfo
        )
        // The old table is removed only after its rows have been copied into the new checkpoint
        // table.
        database.dropTable("checkpoint_old")
    }
}
