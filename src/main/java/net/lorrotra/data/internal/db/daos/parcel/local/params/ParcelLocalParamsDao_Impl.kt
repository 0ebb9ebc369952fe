package net.lorrotra.data.internal.db.daos.parcel.local.params

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
internal class ParcelLocalParamsDao_Impl(
    __db: RoomDatabase,
) : ParcelLocalParamsDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfParcelLocalParamsEntity: EntityInsertAdapter<ParcelLocalParamsEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfParcelLocalParamsEntity =
            object : EntityInsertAdapter<ParcelLocalParamsEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `parcel_local_params` (`parcel_id`,`archived`,`description`,`updated`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: ParcelLocalParamsEntity) {
                    statement.bindLong(1, entity.parcelId)
                    val _tmp: Int = if (entity.archived) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    val _tmpDescription: String? = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpDescription)
                    }
                    val _tmp_1: Int = if (entity.updated) 1 else 0
                    statement.bindLong(4, _tmp_1.toLong())
                }
            }
    }

    public override suspend fun insertOrIgnore(items: Collection<ParcelLocalParamsEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfParcelLocalParamsEntity.insert(_connection, items)
        }

    public override suspend fun setArchived(parcelIds: Collection<Long>, archived: Boolean) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE parcel_local_params SET archived = ? WHERE parcel_id IN (")
        val _inputSize: Int = parcelIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (archived) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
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

    public override suspend fun setUpdated(parcelIds: Collection<Long>, updated: Boolean) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE parcel_local_params SET updated = ? WHERE parcel_id IN (")
        val _inputSize: Int = parcelIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: Int = if (updated) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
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

    public override suspend fun updateDescription(parcelId: Long, description: String?) {
        val _sql: String = "UPDATE parcel_local_params SET description = ? WHERE parcel_id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (description == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, description)
                }
                _argIndex = 2
                _stmt.bindLong(_argIndex, parcelId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun description(parcelId: Long): String? {
        val _sql: String = "SELECT description FROM parcel_local_params WHERE parcel_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                val _result: String?
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = _stmt.getText(0)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun description(trackNumber: String): String? {
        val _sql: String = """
            |
            |            SELECT parcel_local_params.description
            |              FROM parcel_local_params
            |        INNER JOIN parcel
            |                ON parcel.parcel_id = parcel_local_params.parcel_id
            |             WHERE parcel.track_number = ? COLLATE NOCASE
            |        
            """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, trackNumber)
                val _result: String?
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = _stmt.getText(0)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
