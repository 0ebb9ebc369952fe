package net.lorrotra.data.internal.db.daos.extratracknumber

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
internal class ExtraTrackNumberDao_Impl(
    __db: RoomDatabase,
) : ExtraTrackNumberDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfExtraTrackNumberEntity: EntityInsertAdapter<ExtraTrackNumberEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfExtraTrackNumberEntity = object :
            EntityInsertAdapter<ExtraTrackNumberEntity>() {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `extra_track_number` (`extra_track_number_id`,`track_number`,`fk_parcel_id`) VALUES (?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ExtraTrackNumberEntity) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId)
                }
                statement.bindText(2, entity.trackNumber)
                statement.bindLong(3, entity.parcelId)
            }
        }
    }

    public override suspend fun insertOrIgnore(items: List<ExtraTrackNumberEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfExtraTrackNumberEntity.insert(_connection, items)
        }

    public override suspend fun deleteAndInsert(
        items: List<ExtraTrackNumberEntity>,
        parcelIds: Collection<Long>,
    ): Unit = performInTransactionSuspending(__db) {
        super@ExtraTrackNumberDao_Impl.deleteAndInsert(items, parcelIds)
    }

    public override fun extraTrackNumbers(parcelId: Long): Flow<List<ExtraTrackNumberEntity>> {
        val _sql: String =
            "SELECT * FROM `extra_track_number` WHERE `fk_parcel_id` = ?"
        return createFlow(__db, false, arrayOf("extra_track_number")) {
            _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "extra_track_number_id")
                val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "track_number")
                val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_stmt, "fk_parcel_id")
                val _result: MutableList<ExtraTrackNumberEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ExtraTrackNumberEntity
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpTrackNumber: String
                    _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
                    val _tmpParcelId: Long
                    _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
                    _item =
                        ExtraTrackNumberEntity(id = _tmpId, trackNumber = _tmpTrackNumber, parcelId = _tmpParcelId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(parcelIds: Collection<Long>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM `extra_track_number` WHERE `fk_parcel_id` IN (")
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
