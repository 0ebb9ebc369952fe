/*
 * Adds three country tables for version 8, all created empty: `country` maps a code to a name,
 * while `selected_country_code` and `detected_country_code` hold bare codes. No foreign key links
 * them, and none uses IF NOT EXISTS.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom7To8 : Migration(7, 8) {

    /**
     * Since `code` is each table's primary key, a given code can appear at most once in each
     * table.
     */
    override fun migrate(database: SupportSQLiteDatabase) {

        // create `country` table
        database.execSQL(
            " CREATE TABLE `country` (\n" +
            "                    `code` TEXT NOT NULL,\n" +
            "                    `name` TEXT NOT NULL,\n" +
            "                    PRIMARY KEY(`code`)\n" +
            "            )\n            "
        )

        //create `selected_country_code` table
        database.execSQL(
            " CREATE TABLE `selected_country_code` (\n" +
            "                    `code` TEXT NOT NULL,\n" +
            "                    PRIMARY KEY(`code`)\n" +
            "            )\n            "
        )

        //create `detected_country_code` table
        database.execSQL(
            " CREATE TABLE `detected_country_code` (\n" +
                    "                    `code` TEXT NOT NULL,\n" +
                    "                    PRIMARY KEY(`code`)\n" +
                    "            )\n            "
        )
    }
}
