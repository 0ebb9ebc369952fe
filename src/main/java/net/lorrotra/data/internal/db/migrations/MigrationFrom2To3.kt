/*
 * Rebuilds `parcel_local_params` with `parcel_id` as its primary key. A new table is created, the
 * rows are copied into it, the old table is dropped and the new one takes its name. The order
 * matters: the copy reads the old table, and the rename needs that name to be free.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        createNewParcelLocalParamsTable(database)
        moveLocalParamsToNewTable(database)
        database.execSQL("DROP TABLE `parcel_local_params`")
        database.execSQL("ALTER TABLE `new_parcel_local_params` RENAME TO `parcel_local_params`")
    }

    private fun createNewParcelLocalParamsTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE `new_parcel_local_params` (
                    `parcel_id`   INTEGER NOT NULL,
                    `archived`    INTEGER NOT NULL,
                    `description` TEXT,   PRIMARY KEY(`parcel_id`)
                )
            """
        )
    }

    private fun moveLocalParamsToNewTable(database: SupportSQLiteDatabase) {
        // GROUP BY keeps one row per parcel_id so duplicates cannot break the new primary key.
        // WHERE `parcel_id` copies only rows whose id is neither 0 nor NULL.
        database.execSQL(
            """
                INSERT INTO `new_parcel_local_params` (
                                `parcel_id`,
                                `archived`,
                                `description`
                            )
                     SELECT
                            `parcel_id`,
                            `archived`,
                            `description`
                       FROM      
                            `parcel_local_params`
                      WHERE `parcel_id`
                   GROUP BY `parcel_id`
            """
        )
    }
}
