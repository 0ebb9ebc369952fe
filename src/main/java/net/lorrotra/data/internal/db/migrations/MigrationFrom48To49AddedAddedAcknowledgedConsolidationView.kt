/*
 * Migration step 48→49 creates the `added_acknowledged_consolidation_info` view, which gives each
 * acknowledged consolidation row the id of a stored parcel with the same track number.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationFrom48To49AddedAddedAcknowledgedConsolidationView :
    Migration(48, 49) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // The IS NOT NULL filter drops rows that have no matching parcel, so the LEFT JOIN acts as
        // an inner join.
        db.execSQL(
            sql = """CREATE VIEW `added_acknowledged_consolidation_info` AS SELECT `acknowledged_consolidation_info`.*,
               `parcel`.`parcel_id` AS `consolidation_parcel_id`
          FROM `acknowledged_consolidation_info`
     LEFT JOIN `parcel`
            ON `parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`
         WHERE `parcel_id` IS NOT NULL"""
        )
    }
}
