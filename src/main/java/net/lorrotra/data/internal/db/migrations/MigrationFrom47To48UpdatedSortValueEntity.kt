/*
 * Migration step 47→48 moves sort values from the old `shop_sorting_value` table, which uses
 * string keys, into `shop_sort_value`, whose rows point at `shop_group_key` rows.
 * `groupKeysSortValues` parses every old row into a (shop-or-group id, type) key with its value.
 * `ensureId` finds or creates the matching key row, and the list `insert` writes one sort row per
 * key. The old table is dropped only after every row has been read and copied.
 */
package net.lorrotra.data.internal.db.migrations

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT
import android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE
import androidx.core.content.contentValuesOf
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.dropTable

internal object MigrationFrom47To48UpdatedSortValueEntity :
    Migration(47, 48) {

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create shop_sort_value table.
        db.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `shop_sort_value` (`value` INTEGER NOT NULL, `fk_shop_group_key_id` INTEGER NOT NULL, PRIMARY KEY(`fk_shop_group_key_id`), FOREIGN KEY(`fk_shop_group_key_id`) REFERENCES `shop_group_key`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // Previously "shop_sorting_value" was used. Convert its values into the new format and place into the new table.
        val groupKeysSortValues: Map<ShopGroupKeyEntity, Int> = groupKeysSortValues(db)
        // Each parsed key is swapped for its `shop_group_key` id before its sort row is built, so
        // every inserted foreign key refers to an existing key row.
        val values: List<ShopSortValueEntity> = groupKeysSortValues
            .mapKeys { (key, _) ->
                val keyId = ensureId(db, key)
                return@mapKeys keyId
            }
            .map { (keyId, sortValue) ->
                val entity = ShopSortValueEntity(value = sortValue, groupKeyId = keyId)
                return@map entity
            }

        // This resolves to the private list extension below, not the library insert, and any
        // conflict on a key id fails the migration.
        db.insert(values)

        // Delete the old table.
        db.dropTable(tableName = "shop_sorting_value")
    }

    private fun groupKeysSortValues(db: SupportSQLiteDatabase): Map<ShopGroupKeyEntity, Int> {
        val groupKeysSortValues: Map<ShopGroupKeyEntity, Int> = buildMap {
            db.query("SELECT * FROM `shop_sorting_value`").use { cursor ->
                while (cursor.moveToNext()) {
                    // This relies on the old table's first column holding the key string and its
                    // second column holding the sort value.
                    val key: String = cursor.getString(0)
                    val value: Int = cursor.getInt(1)
                    // Both prefixes are stripped in turn, and substringAfter returns the whole
                    // string when its delimiter is missing, so "group_id=12" gives 12 and
                    // "single_shop_id: 7" gives 7. A key that still has non-digits left throws
                    // NumberFormatException here, before the type check is reached.
                    val id: Long = key
                        .substringAfter("group_id=")
                        .substringAfter("single_shop_id: ")
                        .toLong()
                    val type = when {
                        key.startsWith("group_id=") -> {
                            1
                        }

                        key.startsWith("single_shop_id: ") -> {
                            2
                        }

                        else -> throw IllegalStateException("Unknown shop_sorting_value.key: $key")
                    }
                    val groupKeyEntity = ShopGroupKeyEntity(shopOrGroupId = id, type = type)
                    // Two old rows that parse to the same id and type collapse into one entry, and
                    // the later row's value is kept.
                    put(groupKeyEntity, value)
                }
            }
        }
        return groupKeysSortValues
    }

    /**
     * Returns the `_id` of the key's `shop_group_key` row. The CONFLICT_IGNORE insert returns -1
     * when the unique (shop_or_group_id, type) index already holds the pair, and in that case the
     * existing id is read back; otherwise the new row id is returned.
     */
    private fun ensureId(db: SupportSQLiteDatabase, groupKey: ShopGroupKeyEntity): Long {
        val id: Long = db.insert(
            table = "shop_group_key",
            conflictAlgorithm = CONFLICT_IGNORE,
            values = contentValuesOf(
                "type" to groupKey.type,
                "shop_or_group_id" to groupKey.shopOrGroupId
            )
        )
        val alreadyStored: Boolean = id == -1L

        return if (alreadyStored) {
            val alreadyStoredKey: Long = db.query(
                """
                    SELECT `_id`
                      FROM `shop_group_key`
                     WHERE `type` = ${groupKey.type}
                       AND `shop_or_group_id` = ${groupKey.shopOrGroupId}
                """
            ).use {
                it.moveToNext()
                it.getLong(0)
            }
            alreadyStoredKey
        } else {
            id
        }
    }

    private fun SupportSQLiteDatabase.insert(shopSortValueEntities: List<ShopSortValueEntity>) {
        for (entity in shopSortValueEntities) {
            insert(
                table = "shop_sort_value",
                conflictAlgorithm = CONFLICT_ABORT,
                values = contentValuesOf(
                    "fk_shop_group_key_id" to entity.groupKeyId,
                    "value" to entity.value
                )
            )
        }
    }

    private data class ShopSortValueEntity(
        val value: Int,
        val groupKeyId: Long
    )

    private data class ShopGroupKeyEntity(
        val id: Long? = null,
        val shopOrGroupId: Long,
        val type: Int
    )
}
