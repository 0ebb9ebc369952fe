/*
 * Drops three views at schema step 39 to 40. Each statement uses IF EXISTS, so the step succeeds
 * even if some of them are already absent, and no table data is touched.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom39To40DeletedCountersViews : Migration(
    startVersion = 39,
    endVersion = 40
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.apply {
            execSQL("DROP VIEW IF EXISTS `parcel_counters`")
            execSQL("DROP VIEW IF EXISTS `consolidated_parcel_item_count`")
            execSQL("DROP VIEW IF EXISTS `parcel_product_count`")
        }
    }
}
