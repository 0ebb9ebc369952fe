/*
 * Removes the `displayable_parcel` view at schema step 38 to 39; IF EXISTS lets the step succeed
 * whether or not the view is present.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom38To39DeletedDisplayableParcelView : Migration(
    startVersion = 38,
    endVersion = 39
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `displayable_parcel`")
    }
}
