/*
 * Implements the shop selection DAO on one RoomDatabase. Writes pass through a prebuilt insert
 * adapter inside a suspending write transaction. Reads rerun a whole-table query in an observable
 * Flow and turn each row into an entity.
 */
package net.lorrotra.data.internal.db.daos.import_.selection

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "UNCHECKED_CAST")
public class ShopSelectionDao_Impl(
  __db: RoomDatabase,
) : ShopSelectionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfShopSelectionEntity: EntityInsertAdapter<ShopSelectionEntity>

  init {
    this.__db = __db
    // The adapter binds the entity into an INSERT OR REPLACE, so a second selection for the same
    // group_id replaces the earlier row instead of failing.
    this.__insertAdapterOfShopSelectionEntity = object : EntityInsertAdapter<ShopSelectionEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shop_selection` (`group_id`,`selected_shop_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShopSelectionEntity) {
        statement.bindLong(1, entity.groupId)
        statement.bindLong(2, entity.selectedShopId)
      }
    }
  }

  public override suspend fun insertOrReplace(entity: ShopSelectionEntity) {
    // Runs as a write, not read-only, inside a transaction on a connection borrowed from the
    // database.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfShopSelectionEntity.insert(_connection, entity)
    }
  }

  public override fun selectAll(): Flow<List<ShopSelectionEntity>> {
    val _sql: String = "SELECT * FROM `shop_selection`"
    // Registers shop_selection as the observed table, so the block runs again after each write to
    // it.
    return createFlow(__db, false, arrayOf("shop_selection")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
        val _columnIndexOfSelectedShopId: Int = getColumnIndexOrThrow(_stmt, "selected_shop_id")
        val _result: MutableList<ShopSelectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShopSelectionEntity
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSelectedShopId: Long
          _tmpSelectedShopId = _stmt.getLong(_columnIndexOfSelectedShopId)
          _item = ShopSelectionEntity(_tmpGroupId, _tmpSelectedShopId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
