/*
 * Migration step 46→47 creates the `shop_group_key` table with a unique index, and the
 * `preferred_auto_import` table, whose rows point at a key row and are deleted along with it.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom46To47AddedPreferredAutoImportEntityAndShopGroupKeyEntity :
    Migration(46, 47) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create preferred_auto_import table.
        db.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `preferred_auto_import` (`fk_shop_group_key_id` INTEGER NOT NULL, PRIMARY KEY(`fk_shop_group_key_id`), FOREIGN KEY(`fk_shop_group_key_id`) REFERENCES `shop_group_key`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // Create shop_group_key table.
        db.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `shop_group_key` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop_or_group_id` INTEGER NOT NULL, `type` INTEGER NOT NULL)"
        )
        // This unique index lets each (shop_or_group_id, type) pair exist only once, and the 47→48
        // migration relies on insert conflicts against it to find keys that already exist.
        db.execSQL(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_shop_group_key_shop_or_group_id_type` ON `shop_group_key` (`shop_or_group_id`, `type`)"
        )
    }
}
