package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the table of version 30, the one change that [MigrationFrom24To34] makes beside those of
 * the single steps.
 */
internal class MigrationFrom29To30AddedShopBackgroundTrackingStatus : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `shop_background_tracking_status` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))")
    }
}
