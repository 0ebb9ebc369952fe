/*
 * Implements the route-point DAO over Room's connection API. It holds one prepared insert adapter
 * for the entity and builds the delete statement per call. deleteAndInsert wraps the interface's
 * default body in a transaction, so its delete and insert calls run through this class's two
 * methods and commit or roll back together.
 */
package net.lorrotra.data.internal.db.daos.mappoint

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class TitledCoordinatesDao_Impl(
    __db: RoomDatabase
) : TitledCoordinatesDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTitledCoordinatesEntity:
        EntityInsertAdapter<TitledCoordinatesEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfTitledCoordinatesEntity =
            object : EntityInsertAdapter<TitledCoordinatesEntity>() {
                // The columns listed here fix the parameter order that bind fills below.
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `routes` (`id`,`title`,`latitude`,`longitude`,`parcel_id`) VALUES (?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: TitledCoordinatesEntity
                ) {
                    // A null id binds NULL, so SQLite assigns a new autoincrement key; a set id is
                    // written as given, and a clash with an existing row is ignored.
                    if (entity.id == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, entity.id)
                    }
                    // Indexes 2 to 5 follow the column list in createQuery: title, latitude,
                    // longitude, parcel_id.
                    statement.bindText(2, entity.title)
                    statement.bindDouble(3, entity.latitude)
                    statement.bindDouble(4, entity.longitude)
                    statement.bindLong(5, entity.parcelId)
                }
            }
    }

    public override suspend fun insertOrIgnore(mapPoints: Collection<TitledCoordinatesEntity>) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                __insertAdapterOfTitledCoordinatesEntity.insert(_connection, mapPoints)
            }
        )
    }

    public override suspend fun deleteAndInsert(
        items: List<TitledCoordinatesEntity>,
        parcelIds: Collection<Long>
    ) {
        // Runs the interface's own delete-then-insert body inside one database transaction, so a
        // failure in the insert also undoes the delete.
        performInTransactionSuspending(
            __db,
            { ->
                super@TitledCoordinatesDao_Impl.deleteAndInsert(items, parcelIds)
            }
        )
    }

    public override suspend fun delete(parcelIds: Collection<Long>) {
        // The IN list gets one placeholder per id, so the statement's shape depends on the
        // collection size. For example, three ids produce "IN (?,?,?)".
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM routes WHERE parcel_id IN (")
        val _inputSize: Int = parcelIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // SQLite parameter indexes start at 1, and ids are bound in the collection's
                    // iteration order to match the placeholders.
                    var _argIndex: Int = 1
                    for (_item: Long in parcelIds) {
                        _stmt.bindLong(_argIndex, _item)
                        _argIndex++
                    }
                    // A single step executes the DELETE; it returns no rows to read.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the statement even when binding or execution
                    // throws.
                    _stmt.close()
                }
            }
        )
    }

    public companion object {
        /**
         * Every column binds as a long, double or text, so no type converters are required.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
