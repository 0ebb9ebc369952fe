/*
 * Adds a default `parcel_local_params` row, not archived and with an empty description, for every
 * parcel that has none. Existing rows are left unchanged, and a second run would insert nothing.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/***
 * The migration inserts parcels that have no row yet into `parcel_local_params`.
 */
internal class MigrationFrom18To19 : Migration(18, 19) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The NOT IN subquery skips parcels already present in `parcel_local_params`, so this step
        // never gives a parcel a second row.
        database.execSQL(
            """
                INSERT INTO `parcel_local_params`(
                            `parcel_id`,
                            `archived`,
                            `description`
                )
                     SELECT
                            `parcel_id`,
                            0 AS `archived`,
                            '' AS `description`

                         FROM `parcel`
                        WHERE `parcel_id` NOT IN (
                                  SELECT `parcel_local_params`.`parcel_id`
                                    FROM `parcel_local_params`
                        )
            """
        )
    }
}
