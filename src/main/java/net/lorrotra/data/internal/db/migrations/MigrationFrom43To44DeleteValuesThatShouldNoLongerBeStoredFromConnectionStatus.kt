package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs once on upgrade from version 43; only `shop_connection` rows whose status equals 0 are
 * removed, and every other row is kept.
 */
internal object MigrationFrom43To44DeleteValuesThatShouldNoLongerBeStoredFromConnectionStatus :
    Migration(43, 44) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Delete connection records with status 0, as they should no longer be in the DB.
        db.execSQL("DELETE FROM `shop_connection` WHERE `status` == 0")
    }
}
