/*
 * Rebuilds `parcel` for version 6 so the old `courier_id` value is stored as `main_courier_id`, by
 * copying into a new table and swapping it in. migrate creates `new_parcel` with the target
 * columns, copies every old row across, drops the old table and renames the new one. This order is
 * required: the copy needs the old table, and the rename needs the name `parcel` to be free. Old
 * columns not named in the copy are not carried over.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room applies this step to databases stored at version 5.
 */
class MigrationFrom5To6 : Migration(startVersion = 5, endVersion = 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // No IF NOT EXISTS is used, so an existing `new_parcel` table makes this throw before any
        // data is touched.
        createNewParcelTable(database)
        // The INSERT matches columns by position, so the nth name in the SELECT fills the nth name
        // in the INSERT list; that is how `courier_id` lands in `main_courier_id`. Both lists must
        // keep the same length and order. An old row with NULL in a column declared NOT NULL here,
        // such as `origin`, makes the copy fail.
        copyNecessaryValuesToNewParcelTable(database)
        // The old table has to go before the rename, since SQLite rejects renaming a table to a
        // name that is already taken.
        database.execSQL("DROP TABLE `parcel`")
        // `parcel_id` values are copied unchanged, so rows elsewhere that store a parcel id, such
        // as those in `parcel_courier_cross_ref`, still match after the swap.
        database.execSQL("ALTER TABLE `new_parcel` RENAME TO `parcel`")
    }

    /* Creates new parcel table */
    private fun createNewParcelTable(database: SupportSQLiteDatabase) =
        database.execSQL("""
                    CREATE TABLE `new_parcel` (

                       `parcel_id`                   INTEGER NOT NULL,
                       `main_courier_id`             INTEGER NOT NULL,
                       `status`                      TEXT    NOT NULL,
                       `track_number`                TEXT    NOT NULL,

                       `extra_track_numbers`         TEXT    NOT NULL,
                       `origin`                      TEXT    NOT NULL,
                       `destination`                 TEXT    NOT NULL, 
                       `last_status`                 TEXT    NOT NULL, 

                       `last_status_date_iso`        TEXT,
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

    /* Copies necessary values from old parcel table to new one */
    private fun copyNecessaryValuesToNewParcelTable(database: SupportSQLiteDatabase) =
        database.execSQL("""
                    INSERT INTO `new_parcel` (

                        `parcel_id`,
                        `main_courier_id`,
                        `status`,
                        `track_number`,

                        `extra_track_numbers`,
                        `origin`,
                        `destination`,
                        `last_status`,

                        `last_status_date_iso`,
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

                       `last_status_date_iso`,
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
