/*
 * Rebuilds the `parcel` table at schema step 3 to 4 to add a nullable `last_status_date_iso`
 * column, using a create, copy, drop, rename sequence. `migrate` calls four private helpers in a
 * fixed order, each running one statement on the same connection. They build `new_parcel`, copy
 * every old row into it, drop the old table, then give `new_parcel` the name `parcel`. Existing
 * rows keep their 24 copied values and get NULL in the new column, because the INSERT does not
 * list it.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom3To4 : Migration(3, 4) {
    /**
     * The order matters: copying after the drop would find no table to read, and renaming before
     * the drop would collide with the existing `parcel` name. `new_parcel` must not already exist,
     * because its CREATE has no IF NOT EXISTS.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        createNewParcelTable(database)
        copyColumnsToNewParcelTable(database)
        dropParcelTable(database)
        renameNewParcelTableToParcel(database)
    }

    /**
     * Declares 25 columns with `parcel_id` as the primary key. `last_status_date_iso` is the only
     * one not filled from the old table, and it is nullable so the copy can leave it empty.
     */
    private fun createNewParcelTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
                    CREATE TABLE `new_parcel` (
                       `parcel_id`                   INTEGER NOT NULL,
                       `courier_id`                  INTEGER NOT NULL,
                       `status`                      TEXT    NOT NULL,
                       `track_number`                TEXT    NOT NULL,
    
                       `extra_track_numbers`         TEXT    NOT NULL,
                       `origin`                      TEXT    NOT NULL,
                       `destination`                 TEXT    NOT NULL, 
                       `last_status`                 TEXT    NOT NULL, 
                       `last_status_date_iso`        TEXT,              -- new field

                       `has_new_checkpoint`          INTEGER NOT NULL, 
                       `newly`                       INTEGER NOT NULL, 
                       `info_json`                   TEXT    NOT NULL,
                       `barcode_type`                TEXT,
    
                       `created_at_iso`              TEXT    NOT NULL,
                       `updated_at_iso`              TEXT    NOT NULL,
                       `started_tracking_at_iso`     TEXT    NOT NULL,
                       `estimated_delivery_from_iso` TEXT,
    
                       `estimated_delivery_to_iso`   TEXT,
                       `checkpoints_hash`            TEXT,
                       `share_link`                  TEXT,
                       `shop`                        TEXT,
    
                       `image`                       TEXT,
                       `name`                        TEXT,
                       `price`                       TEXT,
                       `url`                         TEXT,
                       PRIMARY KEY(`parcel_id`)
                   )
                """)
    }

    /**
     * Copies 24 columns by name, listed in the same order on both sides, from `parcel` into
     * `new_parcel`. The old table must have each of them. A row with NULL in a column declared NOT
     * NULL here, or a duplicate `parcel_id`, makes the whole INSERT fail.
     */
    private fun copyColumnsToNewParcelTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
                    INSERT INTO `new_parcel` (
    
                        `parcel_id`,
                        `courier_id`,
                        `status`,
                        `track_number`,
    
                        `extra_track_numbers`,
                        `origin`,
                        `destination`,
                        `last_status`,
    
                        `has_new_checkpoint`,
                        `newly`,
                        `info_json`,
                        `barcode_type`,
    
                        `created_at_iso`,
                        `updated_at_iso`,
                        `started_tracking_at_iso`,
                        `estimated_delivery_from_iso`,
    
                        `estimated_delivery_to_iso`,
                        `checkpoints_hash`,
                        `share_link`,
                        `shop`,
    
                        `image`,
                        `name`,
                        `price`,
                        `url`
                    )
                    SELECT
                       `parcel_id`,
                       `courier_id`,
                       `status`,
                       `track_number`,
    
                       `extra_track_numbers`,
                       `origin`,
                       `destination`,
                       `last_status`,
    
                       `has_new_checkpoint`,
                       `newly`,
                       `info_json`,
                       `barcode_type`,
    
                       `created_at_iso`,
                       `updated_at_iso`,
                       `started_tracking_at_iso`,
                       `estimated_delivery_from_iso`,
    
                       `estimated_delivery_to_iso`,
                       `checkpoints_hash`,
                       `share_link`,
                       `shop`,
    
                       `image`,
                       `name`,
                       `price`,
                       `url`
    
                  FROM `parcel`
                """)
    }

    /**
     * Runs only after the copy, since dropping `parcel` discards its rows; it also frees the name
     * for the rename that follows.
     */
    private fun dropParcelTable(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `parcel`")
    }

    /**
     * Takes the name `parcel` that the drop just freed; this would fail if the old table were
     * still there.
     */
    private fun renameNewParcelTableToParcel(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `new_parcel` RENAME TO `parcel`")
    }
}
