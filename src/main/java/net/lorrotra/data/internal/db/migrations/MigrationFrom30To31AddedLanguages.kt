/*
 * Creates `languages`, which maps each code to a name, and `selected_language`, which holds codes
 * alone. IF NOT EXISTS lets either statement pass when its table already exists.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom30To31AddedLanguages : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
CREATE TABLE IF NOT EXISTS `languages` (
    `code` TEXT NOT NULL,
    `name` TEXT NOT NULL, 
    PRIMARY KEY(`code`)
)""".trimIndent()
        )

        database.execSQL(
            """
CREATE TABLE IF NOT EXISTS `selected_language` (
    `code` TEXT NOT NULL,
    PRIMARY KEY(`code`)
)""".trimIndent()
        )
    }
}
