/*
 * Migration step 44→45 creates the `shop_import_history_record` table, where each track number
 * appears at most once and carries the shop id it belongs to.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom44To45AddedShopImportHistoryRecord :
    Migration(44, 45) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create shop_import_history_record table.
        db.execSQL(sql = "CREATE TABLE IF NOT EXISTS `shop_import_history_record` (`track_number` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, PRIMARY KEY(`track_number`))")
    }
}
