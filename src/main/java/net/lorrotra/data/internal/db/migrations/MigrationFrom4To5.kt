/*
 * Brings the database from version 4 to 5 by adding four tables, three created empty and one
 * filled from the current `parcel` rows. migrate runs the four steps in a fixed order, and they
 * share only the database handle. The last step reads each parcel's `courier_id`, so that column
 * must still exist on `parcel` at version 4. None of the CREATE TABLE statements uses IF NOT
 * EXISTS, so a table already present under one of these names makes the migration throw.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room uses this object when it must step a database from version 4 to 5, chaining it with the
 * other numbered migrations.
 */
class MigrationFrom4To5 : Migration(startVersion = 4, endVersion = 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        createCourierTable(database)
        createExtraFieldTable(database)
        createExtraFieldValueTable(database)
        // The link table comes last but depends only on `parcel`, not on the tables created above.
        // No foreign key ties it to `courier`, so courier ids with no `courier` row are accepted.
        createParcelCourierCrossRefTable(database)
    }

    /* Create `courier` table */
    private fun createCourierTable(database: SupportSQLiteDatabase) =
        database.execSQL(
            " CREATE TABLE `courier` (\n" +
                    "                    `courier_id`         INTEGER    NOT NULL,\n" +
                    "                    `name`               TEXT       NOT NULL,\n" +
                    "                    `keywords`           TEXT       NOT NULL,\n" +
                    "                    `logo`               TEXT       NOT NULL,\n" +
                    "                    `logo_big`           TEXT       NOT NULL,\n" +
                    "                    `logo_crc`           INTEGER    NOT NULL,\n" +
                    "                    `sort`               INTEGER    NOT NULL,\n" +
                    "                    `website_link`       TEXT       NOT NULL,\n" +
                    "                    `extra_field_tip`    TEXT       NOT NULL,\n" +
                    "                    PRIMARY KEY (`courier_id`)\n" +
                    "                )"
        )

    /* Create 'extra_field' table */
    private fun createExtraFieldTable(database: SupportSQLiteDatabase) =
        database.execSQL(
            " CREATE TABLE `extra_field` (\n" +
                    "                    `extra_field_id`      INTEGER   NOT NULL,\n" +
                    "                    `courier_id`          INTEGER   NOT NULL,\n" +
                    "                    `mask`                TEXT,\n" +
                    "                    `hint`                TEXT      NOT NULL,\n" +
                    "                    `value_key`           TEXT      NOT NULL,\n" +
                    "                    `value_type`          INTEGER   NOT NULL,\n" +
                    "                    `track_number_regex`  TEXT,\n" +
                    "                    `deletion_regex`      TEXT,\n" +
                    "                    PRIMARY KEY (`extra_field_id`)\n" +
                    "                )"
        )

    /* Create `extra_field_value` table */
    private fun createExtraFieldValueTable(database: SupportSQLiteDatabase) =
        database.execSQL(
            " CREATE TABLE `extra_field_value` (\n" +
                    "                    `extra_field_value_id`  INTEGER NOT NULL,\n" +
                    "                    `extra_field_id`        INTEGER NOT NULL,\n" +
                    "                    `kkey`                  TEXT    NOT NULL,\n" +
                    "                    `title`                 TEXT    NOT NULL,\n" +
                    "                   PRIMARY KEY (`extra_field_value_id`)\n" +
                    "                )"
        )

    /* Create `parcel_courier_cross_ref` and migrate data from `parcel` table */
    private fun createParcelCourierCrossRefTable(database: SupportSQLiteDatabase) {

        // The composite key lets one parcel be linked to several couriers while each pair appears
        // once. `ordinal` defaults to 0, so rows added without it, like the ones copied below, get
        // 0.
        database.execSQL(
            " CREATE TABLE `parcel_courier_cross_ref` (\n" +
                    "                    `parcel_id`     INTEGER NOT NULL,\n" +
                    "                    `courier_id`    INTEGER NOT NULL,\n" +
                    "                    `ordinal`       INTEGER DEFAULT 0 NOT NULL,\n" +
                    "                    PRIMARY KEY (`parcel_id`, `courier_id`)\n" +
                    "                )\n            ")

        // Copies one link row for each `parcel` row from its current courier; `ordinal` is left
        // out and so becomes 0. For example, parcel 15 with courier 3 yields the row (15, 3, 0).
        // Two `parcel` rows with the same parcel_id and courier_id would break the primary key and
        // abort the insert.
        database.execSQL(
            " INSERT INTO `parcel_courier_cross_ref` (\n" +
                    "                                `parcel_id`,\n" +
                    "                                `courier_id`\n" +
                    "                )    SELECT\n" +
                    "                                `parcel_id`,\n" +
                    "                                `courier_id`\n" +
                    "                      FROM `parcel`\n" +
                    "            "
        )
    }
}
