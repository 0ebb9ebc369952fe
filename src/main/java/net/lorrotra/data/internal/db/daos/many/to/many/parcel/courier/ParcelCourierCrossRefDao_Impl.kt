package net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
internal class ParcelCourierCrossRefDao_Impl(
    __db: RoomDatabase,
) : ParcelCourierCrossRefDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfParcelCourierCrossRef: EntityInsertAdapter<ParcelCourierCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfParcelCourierCrossRef =
            object : EntityInsertAdapter<ParcelCourierCrossRef>() {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `parcel_courier_cross_ref` (`parcel_id`,`courier_id`,`ordinal`) VALUES (?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: ParcelCourierCrossRef) {
                    statement.bindLong(1, entity.parcelId)
                    statement.bindLong(2, entity.courierId)
                    statement.bindLong(3, entity.ordinal.toLong())
                }
            }
    }

    public override suspend fun insertOrIgnore(parcelCourierCrossRef: Collection<ParcelCourierCrossRef>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfParcelCourierCrossRef.insert(_connection, parcelCourierCrossRef)
        }

    public override suspend fun deleteAndInsert(
        items: Collection<ParcelCourierCrossRef>,
        parcelIds: Collection<Long>,
    ): Unit = performInTransactionSuspending(__db) {
        super@ParcelCourierCrossRefDao_Impl.deleteAndInsert(items, parcelIds)
    }

    public override suspend fun delete(parcelIds: Collection<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM parcel_courier_cross_ref WHERE parcel_id IN (")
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

    public override suspend fun deleteRelationsOfArchivedParcels() {
        val _sql: String =
            "DELETE FROM parcel_courier_cross_ref WHERE parcel_id IN (SELECT parcel_id FROM parcel_local_params WHERE archived is 1)"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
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
