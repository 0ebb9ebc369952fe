package net.lorrotra.data.internal.db.daos.import_.option

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
internal class ImportOptionParamsDao_Impl(
    __db: RoomDatabase,
) : ImportOptionParamsDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfImportOptionParamsEntity: EntityInsertAdapter<ImportOptionParamsEntity>

    private val __insertAdapterOfImportHistoryRecordEntity: EntityInsertAdapter<ImportHistoryRecordEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfImportOptionParamsEntity =
            object : EntityInsertAdapter<ImportOptionParamsEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `import_option_params` (`_id`,`key`,`type`,`sort_value_delta`,`auto_import_preferred`) VALUES (?,?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: ImportOptionParamsEntity) {
                    val _tmpId: Long? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId)
                    }
                    statement.bindLong(2, entity.key)
                    statement.bindLong(3, entity.type.toLong())
                    statement.bindLong(4, entity.sortValueDelta)
                    val _tmp: Int = if (entity.autoImportPreferred) 1 else 0
                    statement.bindLong(5, _tmp.toLong())
                }
            }
        this.__insertAdapterOfImportHistoryRecordEntity =
            object : EntityInsertAdapter<ImportHistoryRecordEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `import_history_record` (`track_number`,`fk_import_option_params_id`) VALUES (?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: ImportHistoryRecordEntity) {
                    statement.bindText(1, entity.trackNumber)
                    statement.bindLong(2, entity.fkImportOptionParamsId)
                }
            }
    }

    public override suspend fun insert(entity: ImportOptionParamsEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfImportOptionParamsEntity.insertAndReturnId(_connection, entity)
        }

    public override suspend fun insert(entity: List<ImportHistoryRecordEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfImportHistoryRecordEntity.insert(_connection, entity)
        }

    public override fun isAutoImportPreferred(key: Long, type: Int): Flow<Boolean?> {
        val _sql: String = "SELECT auto_import_preferred FROM import_option_params WHERE key = ? AND type = ?"
        return createFlow(__db, false, arrayOf("import_option_params")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, key)
                _argIndex = 2
                _stmt.bindLong(_argIndex, type.toLong())
                val _result: Boolean?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp?.let { it != 0 }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun selectIdIfExists(key: Long, type: Int): Long? {
        val _sql: String = "SELECT _id FROM import_option_params WHERE key = ? AND type = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, key)
                _argIndex = 2
                _stmt.bindLong(_argIndex, type.toLong())
                val _result: Long?
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null
                    } else {
                        _result = _stmt.getLong(0)
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun decrementSortValueDelta(id: Long) {
        val _sql: String = "UPDATE import_option_params SET sort_value_delta = sort_value_delta - 1 WHERE _id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun sortValueDeltas(): Flow<List<SortValueDeltaOfImportOptionProjection>> {
        val _sql: String = "SELECT key, * FROM import_option_params WHERE sort_value_delta != 0"
        return createFlow(__db, false, arrayOf("import_option_params")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSortValueDelta: Int = getColumnIndexOrThrow(_stmt, "sort_value_delta")
                val _result: MutableList<SortValueDeltaOfImportOptionProjection> = mutableListOf()
                while (_stmt.step()) {
                    val _item: SortValueDeltaOfImportOptionProjection
                    val _tmpSortValueDelta: Long
                    _tmpSortValueDelta = _stmt.getLong(_columnIndexOfSortValueDelta)
                    val _tmpImportOptionKey: ImportOptionKeyProjection
                    val _tmpKey: Long
                    _tmpKey = _stmt.getLong(_columnIndexOfKey)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    _tmpImportOptionKey = ImportOptionKeyProjection(_tmpKey, _tmpType)
                    _item = SortValueDeltaOfImportOptionProjection(_tmpImportOptionKey, _tmpSortValueDelta)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun keysWithPreferredAutoImport(): Flow<List<ImportOptionKeyProjection>> {
        val _sql: String = "SELECT key, * FROM import_option_params WHERE auto_import_preferred"
        return createFlow(__db, false, arrayOf("import_option_params")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<ImportOptionKeyProjection> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ImportOptionKeyProjection
                    val _tmpKey: Long
                    _tmpKey = _stmt.getLong(_columnIndexOfKey)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    _item = ImportOptionKeyProjection(_tmpKey, _tmpType)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun historicalTrackNumbers(id: Long): List<String> {
        val _sql: String = "SELECT track_number FROM import_history_record WHERE fk_import_option_params_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun setAutoImportPreferred(id: Long, preferred: Boolean) {
        val _sql: String = "UPDATE import_option_params SET auto_import_preferred = ? WHERE _id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (preferred) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, id)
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
