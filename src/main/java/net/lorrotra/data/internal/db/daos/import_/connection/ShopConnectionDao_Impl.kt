/*
 * Implements the shop_connection contract on a RoomDatabase. Writes run through performSuspending
 * as non-read-only transactions. The two reads wrap their query in createFlow over
 * shop_connection, so a collector gets a fresh result whenever that table is written through Room.
 * One insert adapter, built once in init, binds entity fields to statement parameters, and the
 * read paths map each row back through column indices looked up by name. Every prepared statement
 * is closed after use, either by finally or by use.
 */
package net.lorrotra.data.internal.db.daos.import_.connection

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length")
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
public class ShopConnectionDao_Impl(
  __db: RoomDatabase,
) : ShopConnectionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfShopConnectionEntity: EntityInsertAdapter<ShopConnectionEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfShopConnectionEntity = object : EntityInsertAdapter<ShopConnectionEntity>() {
      // With REPLACE, a row holding the same shop_id is removed before the new one is inserted.
      // Inserting shop 7 twice leaves one row with the second call's values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `shop_connection` (`shop_id`,`status`,`last_interaction_with_website_iso`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShopConnectionEntity) {
        statement.bindLong(1, entity.shopId)
        // The Int status widens to Long without loss, and the reads narrow it back with toInt.
        statement.bindLong(2, entity.status.toLong())
        val _tmpLastInteractionWithWebsiteIso: String? = entity.lastInteractionWithWebsiteIso
        // A missing timestamp is bound as SQL NULL rather than as text, so the reads can detect it
        // with isNull.
        if (_tmpLastInteractionWithWebsiteIso == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLastInteractionWithWebsiteIso)
        }
      }
    }
  }

  /**
   * The adapter's INSERT OR REPLACE runs inside a write transaction on a connection that Room
   * supplies.
   */
  public override suspend fun insertOrReplace(entity: ShopConnectionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShopConnectionEntity.insert(_connection, entity)
  }

  public override fun all(): Flow<List<ShopConnectionEntity>> {
    val _sql: String = "SELECT * FROM `shop_connection`"
    // The table list drives invalidation: a committed change to shop_connection reruns this block
    // and emits a new list. An empty table emits an empty list.
    return createFlow(__db, false, arrayOf("shop_connection")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by column name from the statement's result, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws.
        val _columnIndexOfShopId: Int = getColumnIndexOrThrow(_stmt, "shop_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastInteractionWithWebsiteIso: Int = getColumnIndexOrThrow(_stmt, "last_interaction_with_website_iso")
        val _result: MutableList<ShopConnectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShopConnectionEntity
          val _tmpShopId: Long
          _tmpShopId = _stmt.getLong(_columnIndexOfShopId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpLastInteractionWithWebsiteIso: String?
          if (_stmt.isNull(_columnIndexOfLastInteractionWithWebsiteIso)) {
            _tmpLastInteractionWithWebsiteIso = null
          } else {
            _tmpLastInteractionWithWebsiteIso = _stmt.getText(_columnIndexOfLastInteractionWithWebsiteIso)
          }
          // Arguments follow the constructor order: shopId, status, lastInteractionWithWebsiteIso.
          _item = ShopConnectionEntity(_tmpShopId,_tmpStatus,_tmpLastInteractionWithWebsiteIso)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override fun get(shopId: Long): Flow<ShopConnectionEntity?> {
    val _sql: String = "SELECT * FROM `shop_connection` WHERE `shop_id` == ?"
    return createFlow(__db, false, arrayOf("shop_connection")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter indices are 1-based, so index 1 fills the single placeholder.
        _stmt.bindLong(_argIndex, shopId)
        val _columnIndexOfShopId: Int = getColumnIndexOrThrow(_stmt, "shop_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastInteractionWithWebsiteIso: Int = getColumnIndexOrThrow(_stmt, "last_interaction_with_website_iso")
        val _result: ShopConnectionEntity?
        if (_stmt.step()) {
          val _tmpShopId: Long
          _tmpShopId = _stmt.getLong(_columnIndexOfShopId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpLastInteractionWithWebsiteIso: String?
          if (_stmt.isNull(_columnIndexOfLastInteractionWithWebsiteIso)) {
            _tmpLastInteractionWithWebsiteIso = null
          } else {
            _tmpLastInteractionWithWebsiteIso = _stmt.getText(_columnIndexOfLastInteractionWithWebsiteIso)
          }
          _result = ShopConnectionEntity(_tmpShopId,_tmpStatus,_tmpLastInteractionWithWebsiteIso)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(shopId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM `shop_connection` WHERE `shop_id` == ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, shopId)
      // A shopId with no row matches nothing and the delete completes without error.
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM `shop_connection` "
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The empty list means no type converters are registered; every column is a Long, Int or
     * String that binds directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
