package net.lorrotra.data.internal.db.daos.parcel.recenlty.imported

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ImportedAndNotUpdatedParcelIdDao_Impl(
  __db: RoomDatabase,
) : ImportedAndNotUpdatedParcelIdDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfImportedAndNotUpdatedParcelIdEntity:
      EntityInsertAdapter<ImportedAndNotUpdatedParcelIdEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfImportedAndNotUpdatedParcelIdEntity = object :
        EntityInsertAdapter<ImportedAndNotUpdatedParcelIdEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `imported_and_not_updated_parcel_id` (`fk_parcel_id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ImportedAndNotUpdatedParcelIdEntity) {
        statement.bindLong(1, entity.fkParcelId)
      }
    }
  }

  public override suspend fun insert(entities: Collection<ImportedAndNotUpdatedParcelIdEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfImportedAndNotUpdatedParcelIdEntity.insert(_connection, entities)
  }

  public override suspend fun parcelIds(): List<Long> {
    val _sql: String = "SELECT `fk_parcel_id` FROM `imported_and_not_updated_parcel_id`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          while (_stmt.step()) {
            val _item: Long
            _item = _stmt.getLong(0)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun count(): Flow<Int> {
    val _sql: String = "SELECT COUNT(`fk_parcel_id`) FROM `imported_and_not_updated_parcel_id`"
    return createFlow(__db, false, arrayOf("imported_and_not_updated_parcel_id")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBy(parcelIds: Collection<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM `imported_and_not_updated_parcel_id`")
    _stringBuilder.append(" WHERE fk_parcel_id IN (")
    val _inputSize: Int = parcelIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in parcelIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
