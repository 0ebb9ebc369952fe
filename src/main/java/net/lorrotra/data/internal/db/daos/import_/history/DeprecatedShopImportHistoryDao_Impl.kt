/*
 * Implements the legacy history contract over a RoomDatabase with one-shot suspending calls and no
 * observable flows. The two queries run through performSuspending as read-only work outside a
 * transaction, and deleteAll runs as a write transaction. Each call prepares one statement and
 * closes it with use.
 */
package net.lorrotra.data.internal.db.daos.import_.history

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress("ktlint:standard:max-line-length")
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
public class DeprecatedShopImportHistoryDao_Impl(
  __db: RoomDatabase,
) : DeprecatedShopImportHistoryDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun isNotEmpty(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) > 0 FROM `deprecated_shop_import_history_record`"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Boolean
      // COUNT(*) yields exactly one row, so step succeeds here. SQLite returns the comparison as 0
      // or 1, which becomes the Boolean. The false branch applies only if no row comes back.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  public override suspend fun select(shopId: Long): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `track_number` FROM `deprecated_shop_import_history_record` WHERE `shop_id` == ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, shopId)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        // Column 0 is track_number, the only selected column. It is part of the primary key, so it
        // is never NULL.
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * A single write transaction removes all rows for all shops.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM `deprecated_shop_import_history_record`"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
