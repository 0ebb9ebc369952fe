package net.lorrotra.data.internal.db.daos.products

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
internal class ProductDao_Impl(
    __db: RoomDatabase,
) : ProductDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfProductEntity: EntityInsertAdapter<ProductEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfProductEntity = object : EntityInsertAdapter<ProductEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `product` (`product_id`,`shop`,`image_url`,`name`,`price`,`url`,`fk_parcel_id`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId)
                }
                statement.bindText(2, entity.shop)
                statement.bindText(3, entity.image)
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.price)
                statement.bindText(6, entity.url)
                statement.bindLong(7, entity.parcelId)
            }
        }
    }

    public override suspend fun insertOrIgnore(list: Collection<ProductEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfProductEntity.insert(_connection, list)
        }

    public override suspend fun deleteAndInsert(
        items: Collection<ProductEntity>,
        parcelIds: Collection<Long>,
    ): Unit = performInTransactionSuspending(__db) {
        super@ProductDao_Impl.deleteAndInsert(items, parcelIds)
    }

    public override suspend fun firstProductName(parcelId: Long): String {
        val _sql: String = "SELECT `name` from `product` where `fk_parcel_id` = ? limit 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                val _result: String
                if (_stmt.step()) {
                    _result = _stmt.getText(0)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(parcelIds: Collection<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM `product` WHERE `fk_parcel_id` IN (")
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
