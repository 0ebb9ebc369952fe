/*
 * Migration step 45→46 adds the `shop_selection` table, which holds at most one selected shop id
 * per group id because `group_id` is the primary key.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom45To46AddedShopSelection :
    Migration(45, 46) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Creating shop_selection table.
        db.execSQL(sql = "CREATE TABLE IF NOT EXISTS `shop_selection` (`group_id` INTEGER NOT NULL, `selected_shop_id` INTEGER NOT NULL, PRIMARY KEY(`group_id`))")

        // The `shop_selection` table is left empty.
    }
}
