/*
 * Implements ConsolidationInfoDao over a RoomDatabase. Each method prepares its SQL on a
 * connection lent by performSuspending, performInTransactionSuspending or createFlow, binds
 * arguments by 1-based index, steps through the rows and maps columns to values or entities, and
 * always closes the statement in finally. Suspend methods run their statement once. Flow methods
 * re-run the query whenever one of the table names passed to createFlow is invalidated. The insert
 * adapter is built once per instance and reused. Queries with IN lists are assembled on each call
 * with one placeholder per element.
 */
package net.lorrotra.data.internal.db.daos.consolidation.info

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.products.ProductEntity
import net.lorrotra.data.internal.db.views.consolidation.AddedAcknowledgedConsolidationInfoView

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ConsolidationInfoDao_Impl(
    __db: RoomDatabase,
) : ConsolidationInfoDao {
    /**
     * Shared by every method; all statements run on connections this database hands out.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfConsolidationInfoEntity:
        EntityInsertAdapter<ConsolidationInfoEntity> = object : EntityInsertAdapter<ConsolidationInfoEntity>()
        {
        // nullif(?, 0) turns an entity id of 0 into NULL, so such rows are inserted without an
        // explicit consolidation_info_id, while any other id is stored as given. OR IGNORE drops
        // rows that violate a constraint instead of failing the batch.
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `consolidation_info` (`consolidation_info_id`,`fk_parcel_id`,`date_iso`,`track_number`) VALUES (nullif(?, 0),?,?,?)"

        // Bind positions 1 to 4 follow the column order in createQuery, so changing one means
        // changing the other.
        protected override fun bind(statement: SQLiteStatement, entity: ConsolidationInfoEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.parcelId)
            statement.bindText(3, entity.dateIso)
            statement.bindText(4, entity.trackNumber)
        }
    }

    init {
        this.__db = __db
    }

    /**
     * Flags are read-only false and in-transaction true, so the whole collection is inserted in
     * one write transaction and a failure leaves none of it stored.
     */
    public override suspend fun insertOrIgnore(items: Collection<ConsolidationInfoEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfConsolidationInfoEntity.insert(_connection, items)
    }

    /**
     * Runs the interface's default body through super inside one transaction. The delete and the
     * insert, which each open their own write transaction, therefore run within this outer one and
     * commit or roll back together.
     */
    public override suspend fun deleteAndInsert(items: List<ConsolidationInfoEntity>, parcelIds: Collection<Long>): Unit =
        performInTransactionSuspending(__db) {
        super@ConsolidationInfoDao_Impl.deleteAndInsert(items, parcelIds)
    }

    public override suspend fun consolidationTrackNumbersWithoutParcels(): List<String> {
        val _sql: String = """
            |
            |            SELECT `acknowledged_consolidation_info`.`track_number`
            |              FROM `acknowledged_consolidation_info`
            |         LEFT JOIN `parcel`
            |                ON `parcel`.`track_number`=`acknowledged_consolidation_info`.`track_number`
            |             WHERE `parcel_id` IS NULL
            |          GROUP BY `acknowledged_consolidation_info`.`track_number`
            |        
            """.trimMargin()
        // Read-only and outside a transaction. Rows come back in SQLite's order, since the query
        // has no ORDER BY.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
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

    public override suspend fun trackNumbersConsolidatedInto(parcelId: Long): List<String> {
        val _sql: String = """
            |
            |            SELECT `track_number`
            |              FROM `parcel_with_consolidation`
            |             WHERE `consolidation_parcel_id` = ?
            |        
            """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The query has a single placeholder, so parcelId is bound at index 1.
                _stmt.bindLong(_argIndex, parcelId)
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

    public override fun addedConsolidationOf(parcelId: Long): Flow<AddedAcknowledgedConsolidationInfoView?> {
        val _sql: String = """
            |
            |            SELECT *
            |              FROM `added_acknowledged_consolidation_info`
            |             WHERE `added_acknowledged_consolidation_info`.`fk_parcel_id` = ?
            |        
            """.trimMargin()
        // Not run in a transaction. A change to added_acknowledged_consolidation_info re-runs the
        // query and emits a new value.
        return createFlow(__db, false, arrayOf("added_acknowledged_consolidation_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                // Column indexes are looked up by name on each run and throw if the view lacks
                // one, so renaming a view column breaks this mapping at runtime rather than at
                // build.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "consolidation_info_id")
                val _columnIndexOfFkParcelId: Int = getColumnIndexOrThrow(_stmt, "fk_parcel_id")
                val _columnIndexOfDateIso: Int = getColumnIndexOrThrow(_stmt, "date_iso")
                val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "track_number")
                val _columnIndexOfConsolidationParcelId: Int = getColumnIndexOrThrow(_stmt, "consolidation_parcel_id")
                val _result: AddedAcknowledgedConsolidationInfoView?
                if (_stmt.step()) {
                    // The first four view columns rebuild the nested ConsolidationInfoEntity, and
                    // the fifth becomes the view's own consolidationParcelId.
                    val _tmpAnother: ConsolidationInfoEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpParcelId: Long
                    _tmpParcelId = _stmt.getLong(_columnIndexOfFkParcelId)
                    val _tmpDateIso: String
                    _tmpDateIso = _stmt.getText(_columnIndexOfDateIso)
                    val _tmpTrackNumber: String
                    _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
                    _tmpAnother = ConsolidationInfoEntity(
                        id = _tmpId,
                        parcelId = _tmpParcelId,
                        dateIso = _tmpDateIso,
                        trackNumber = _tmpTrackNumber,
                    )
                    val _tmpConsolidationParcelId: Long
                    _tmpConsolidationParcelId = _stmt.getLong(_columnIndexOfConsolidationParcelId)
                    _result = AddedAcknowledgedConsolidationInfoView(
                        consolidationInfo = _tmpAnother,
                        consolidationParcelId = _tmpConsolidationParcelId,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun trackNumbersWithoutProductsConsolidatedInto(parcelId: Long):
        Flow<List<String>> {
        val _sql: String = """
            |
            |            SELECT `track_number`
            |              FROM `parcel_with_consolidation`
            |         LEFT JOIN `product`
            |                ON `product`.`fk_parcel_id`=`parcel_with_consolidation`.`parcel_id`
            |             WHERE `consolidation_parcel_id` = ?
            |               AND `product`.`product_id` IS NULL
            |        
            """.trimMargin()
        // Both tables are watched, so adding or removing a product for a consolidated parcel makes
        // the list re-emit.
        return createFlow(__db, false, arrayOf("parcel_with_consolidation", "product")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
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

    public override fun trackNumberOfAddedConsolidationOf(parcelId: Long): Flow<String?> {
        val _sql: String = """
            |
            |            SELECT `track_number`
            |              FROM `added_acknowledged_consolidation_info`
            |             WHERE `added_acknowledged_consolidation_info`.`fk_parcel_id` = ?
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("added_acknowledged_consolidation_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                val _result: String?
                if (_stmt.step()) {
                    // A NULL column and a missing row both give null, so callers cannot tell them
                    // apart.
                    if (_stmt.isNull(0)) {
                        _result = null
                    } else {
                        _result = _stmt.getText(0)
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

    public override fun trackNumberOfPotentialConsolidationOf(parcelId: Long): Flow<String?> {
        val _sql: String = """
            |
            |            SELECT `track_number`
            |              FROM `consolidation_info`
            |             WHERE `fk_parcel_id` = ?
            |        
            """.trimMargin()
        // Watches the base table rather than the views.
        return createFlow(__db, false, arrayOf("consolidation_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                val _result: String?
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null
                    } else {
                        _result = _stmt.getText(0)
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

    public override suspend fun idsOfParcelsConsolidatedInto(parcelIds: Collection<Long>):
        List<Long> {
        // The SQL is built per call because the IN list depends on how many ids are given.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("            SELECT `fk_parcel_id`")
        _stringBuilder.append("\n")
        _stringBuilder.append("              FROM `added_acknowledged_consolidation_info`")
        _stringBuilder.append("\n")
        _stringBuilder.append("             WHERE `consolidation_parcel_id`")
        _stringBuilder.append("\n")
        _stringBuilder.append("                IN (")
        val _inputSize: Int = parcelIds.size
        // Writes one comma-separated "?" per id. For example, three ids produce IN (?,?,?) and
        // bind indexes 1 to 3. An empty collection produces IN (), which SQLite accepts as
        // matching nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Indexes follow the collection's iteration order, starting at 1 to match the
                // placeholders in order.
                for (_item: Long in parcelIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                val _result: MutableList<Long> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: Long
                    _item_1 = _stmt.getLong(0)
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun consolidationParcelIds(): Flow<List<Long?>> {
        val _sql: String =
            "SELECT `consolidation_parcel_id` FROM `added_acknowledged_consolidation_info`"
        // Every row is returned, including repeats, because the query has no DISTINCT.
        return createFlow(__db, false, arrayOf("added_acknowledged_consolidation_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Long?> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Long?
                    if (_stmt.isNull(0)) {
                        _item = null
                    } else {
                        _item = _stmt.getLong(0)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun productsOfConsolidation(parcelId: Long): Flow<List<ProductEntity>> {
        val _sql: String = """
            |
            |            SELECT *
            |              FROM `product_with_main_parcel_id`
            |             WHERE `product_with_main_parcel_id`.`main_parcel_id` == ?
            |                OR `product_with_main_parcel_id`.`fk_parcel_id` == ?
            |        
            """.trimMargin()
        // The SQL holds two placeholders, one for main_parcel_id and one for fk_parcel_id.
        return createFlow(__db, false, arrayOf("product_with_main_parcel_id")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, parcelId)
                // The same parcelId fills both, so a product matches if either column equals it.
                _argIndex = 2
                _stmt.bindLong(_argIndex, parcelId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfShop: Int = getColumnIndexOrThrow(_stmt, "shop")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfFkParcelId: Int = getColumnIndexOrThrow(_stmt, "fk_parcel_id")
                val _result: MutableList<ProductEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ProductEntity
                    // product_id is read as nullable, while the text columns and fk_parcel_id are
                    // read as non-null.
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpShop: String
                    _tmpShop = _stmt.getText(_columnIndexOfShop)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpPrice: String
                    _tmpPrice = _stmt.getText(_columnIndexOfPrice)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpParcelId: Long
                    _tmpParcelId = _stmt.getLong(_columnIndexOfFkParcelId)
                    _item = ProductEntity(
                        id = _tmpId,
                        shop = _tmpShop,
                        image = _tmpImageUrl,
                        name = _tmpName,
                        price = _tmpPrice,
                        url = _tmpUrl,
                        parcelId = _tmpParcelId,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The IN list is assembled the same way as in idsOfParcelsConsolidatedInto, with one
     * placeholder and one bound id per element.
     */
    public override suspend fun delete(parcelIds: Collection<Long>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("            DELETE")
        _stringBuilder.append("\n")
        _stringBuilder.append("              FROM `consolidation_info`")
        _stringBuilder.append("\n")
        _stringBuilder.append("             WHERE `fk_parcel_id` IN (")
        val _inputSize: Int = parcelIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        // Writes run as not read-only and inside a transaction.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: Long in parcelIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the DELETE, and its Boolean result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because no method here needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
