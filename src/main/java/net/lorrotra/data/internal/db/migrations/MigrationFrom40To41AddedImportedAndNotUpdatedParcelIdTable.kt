/*
 * Adds, at schema step 40 to 41, a table whose rows each hold a single parcel id that references
 * `parcel`, plus a unique index on that id.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom40To41AddedImportedAndNotUpdatedParcelIdTable : Migration(
    startVersion = 40,
    endVersion = 41,
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The primary key forbids duplicate ids. ON DELETE CASCADE removes a row here when its
        // parcel is deleted, provided SQLite foreign key enforcement is on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `imported_and_not_updated_parcel_id` (`fk_parcel_id` INTEGER NOT NULL, PRIMARY KEY(`fk_parcel_id`), FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_imported_and_not_updated_parcel_id_fk_parcel_id` ON `imported_and_not_updated_parcel_id` (`fk_parcel_id`)")
    }
}
