package net.lorrotra.data.internal.db.daos.parcel.event

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
public class ParcelEventDao_Impl(
    __db: RoomDatabase,
) : ParcelEventDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfParcelEventEntity: EntityInsertAdapter<ParcelEventEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfParcelEventEntity = object : EntityInsertAdapter<ParcelEventEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `parcel_event` (`parcel_id`,`status`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ParcelEventEntity) {
                statement.bindLong(1, entity.parcelId)
                statement.bindLong(2, entity.status.toLong())
            }
        }
    }

    public override suspend fun insert(events: List<ParcelEventEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfParcelEventEntity.insert(_connection, events)
        }

    public override suspend fun all(): List<ParcelEventEntity> {
        val _sql: String = "SELECT * FROM parcel_event"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_stmt, "parcel_id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<ParcelEventEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ParcelEventEntity
                    val _tmpParcelId: Long
                    _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item = ParcelEventEntity(_tmpParcelId, _tmpStatus)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(status: Int, parcelIds: Collection<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM parcel_event WHERE status = ? AND parcel_id IN (")
        appendPlaceholders(_stringBuilder, parcelIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, status.toLong())
                for (_item: Long in parcelIds) {
                    _argIndex++
                    _stmt.bindLong(_argIndex, _item)
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(parcelIds: Collection<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM parcel_event WHERE parcel_id IN (")
        val _inputSize: Int = parcelIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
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
