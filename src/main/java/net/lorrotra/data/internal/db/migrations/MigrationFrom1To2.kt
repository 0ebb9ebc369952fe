/*
 * Migrates version 1 to 2. The `archived` flag moves out of `parcel` into a new
 * `parcel_local_params` table, and `parcel` and `checkpoint` are rebuilt so that their `id`
 * primary keys become `parcel_id` and `checkpoint_id`. Each rebuild creates a new table, copies
 * rows across by column position, drops the old table and renames the new one. The steps in
 * migrate must keep their order: the rebuilt `parcel` has no `archived` column, so the flags have
 * to be copied out first.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        createParcelLocalParamsTable(database)
        // Reads `id` and `archived` from the old `parcel`, so it must run before
        // recreateParcelTable replaces that table.
        migrateParcelLocalParams(database)
        recreateParcelTable(database)
        recreateCheckpointTable(database)
    }

    private fun createParcelLocalParamsTable(db: SupportSQLiteDatabase) {
        // parcel_id has no unique constraint and no foreign key, so the table itself does not stop
        // duplicate rows for a parcel; description may be NULL.
        db.execSQL(
            """
               CREATE TABLE `parcel_local_params` (
                      `parcel_local_params_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                      `parcel_id`              INTEGER NOT NULL,
                      `archived`               INTEGER NOT NULL,
                      `description`            TEXT
               )
            """,
        )
    }

    private fun migrateParcelLocalParams(db: SupportSQLiteDatabase) {
        // Inserts one row per existing parcel, with the old `id` as parcel_id. description is not
        // set and stays NULL.
        db.execSQL(
            """
                INSERT INTO `parcel_local_params` (
                                `parcel_id`,
                                `archived`
                            )
                     SELECT `id`,
                            `archived`
                      FROM  `parcel`
            """,
        )
    }

    private fun recreateParcelTable(db: SupportSQLiteDatabase) {
        // The old `parcel` is dropped only after its rows are copied, and the rename follows the
        // drop so the two names do not clash.
        createNewParcelTable(db)
        copyNecessaryColumnsToNewParcelTable(db)
        db.execSQL("DROP TABLE `parcel`")
        db.execSQL("ALTER TABLE `new_parcel` RENAME TO `parcel`")
    }

    private fun createNewParcelTable(db: SupportSQLiteDatabase) {
        // Lists every column that is copied from the old table. `archived` is not among them, and
        // parcel_id takes the place of `id`.
        db.execSQL(
            """
                    CREATE TABLE `new_parcel` (
                       `parcel_id`                   INTEGER NOT NULL,
                       `courier_id`                  INTEGER NOT NULL,
                       `status`                      TEXT    NOT NULL,
                       `track_number`                TEXT    NOT NULL,
    
                       `extra_track_numbers`         TEXT    NOT NULL,
                       `origin`                      TEXT    NOT NULL,
                       `destination`                 TEXT    NOT NULL, 
                       `last_status`                 TEXT    NOT NULL, 
    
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
                """,
        )
    }

    private fun copyNecessaryColumnsToNewParcelTable(db: SupportSQLiteDatabase) {
        // The INSERT and SELECT lists are paired by position, so the 24 names must stay in the
        // same order on both sides; the old `id` lands in parcel_id.
        db.execSQL(
            """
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
                       `id`,            -- old field name name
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
                """,
        )
    }

    private fun recreateCheckpointTable(db: SupportSQLiteDatabase) {
        // Follows the same pattern as the parcel rebuild. checkpoint_id takes the old `id`, and
        // parcel_id still points at the parcel's id, which the parcel rebuild leaves unchanged.
        db.execSQL(
            """
                CREATE TABLE `checkpoint_new` (
                    `checkpoint_id` INTEGER NOT NULL,
                    `parcel_id`     INTEGER NOT NULL,
                    `title`         TEXT    NOT NULL,
                    `location`      TEXT    NOT NULL,
                    `date_iso`      TEXT    NOT NULL,
                    PRIMARY KEY(`checkpoint_id`)
                )
            """,
        )
        // Columns are paired by position, and the old `id` feeds checkpoint_id.
        db.execSQL(
            """
                INSERT INTO `checkpoint_new` (
                    `checkpoint_id`,
                    `parcel_id`,
                    `title`,
                    `location`,
                    `date_iso`
                )
                SELECT
                    `id`,       -- old field name name
                    `parcel_id`,
                    `title`,
                    `location`,
                    `date_iso`
                FROM
                    `checkpoint`
            """,
        )
        // The old table is dropped only after the copy, so no rows are lost, and then the new
        // table takes the old name.
        db.execSQL("DROP TABLE `checkpoint`")
        db.execSQL("ALTER TABLE `checkpoint_new` RENAME TO `checkpoint`")
    }
}
