/*
 * Replaces `checkpoint` with a table that adds nullable latitude and longitude and cascades
 * deletes from `parcel`. Existing checkpoints are discarded, not copied.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom20To21 : Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `checkpoint`")
        // Whenever foreign keys are enforced, parcel_id must reference an existing parcel.
        database.execSQL("CREATE TABLE `checkpoint` (`checkpoint_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `date_iso` TEXT NOT NULL, PRIMARY KEY(`checkpoint_id`), FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
