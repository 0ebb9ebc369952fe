/*
 * Stores and reads couriers, their extra fields and the allowed values of each extra field in
 * SQLite through Room. Every read that returns couriers follows one pattern: it steps the courier
 * query once to collect courier ids into a LongSparseArray of empty lists, has a helper fill those
 * lists with extra fields, and then resets and steps the same statement again to build the
 * results. The extra-field helper in turn collects extra field ids and calls a value helper before
 * it builds its own items, so a read runs up to three levels of queries on one connection. Inserts
 * reuse three adapters built in init, and __converter is shared by the extra-field insert and the
 * extra-field read. The two parcel queries return Flows that run again when their listed tables
 * change.
 */
package net.lorrotra.data.internal.db.daos.courier

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity
import net.lorrotra.data.internal.db.daos.courier.relations.CourierWithExtraFieldsAndValues
import net.lorrotra.data.internal.db.daos.courier.relations.ExtraFieldWithValues

/**
 * Implements CourierDao on one RoomDatabase. Every method gets its connection from
 * performSuspending or createFlow, and every statement it prepares is closed in a finally block,
 * so a thrown exception does not leave one open.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class CourierDao_Impl(__db: RoomDatabase) : CourierDao {
  /**
   * The database that every call passes to performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by each insertCouriers call.
   */
  private val __insertAdapterOfCourierEntity: EntityInsertAdapter<CourierEntity>

  /**
   * Built in init as an anonymous object, because its bind needs __converter from this instance.
   */
  private val __insertAdapterOfExtraFieldEntity: EntityInsertAdapter<ExtraFieldEntity>

  /**
   * Built once in init and reused by each insertExtraFieldValues call.
   */
  private val __insertAdapterOfExtraFieldValueEntity: EntityInsertAdapter<ExtraFieldValueEntity>

  /**
   * Turns a ValueType into a string on write, which is then parsed with toLong, so that string
   * must be an integer or binding throws NumberFormatException. On read it turns an Int back into
   * a ValueType.
   */
  private val __converter: ExtraFieldEntity.ValueType.Converter = ExtraFieldEntity.ValueType.Converter()
  init {
    this.__db = __db
    this.__insertAdapterOfCourierEntity = CourierEntityInsertAdapter()
    // Unlike the two nested adapter classes, this object is created inside the instance and can
    // reach __converter.
    this.__insertAdapterOfExtraFieldEntity = object : EntityInsertAdapter<ExtraFieldEntity>() {
      // INSERT OR ABORT makes an extra_field_id that already exists fail with a constraint error,
      // while courier and value inserts replace the row. As with values, nullif turns a bound 0
      // into NULL so SQLite assigns the id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `extra_field` (`extra_field_id`,`courier_id`,`hint`,`mask`,`value_key`,`value_type`,`track_number_regex`,`deletion_regex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExtraFieldEntity) {
        // Parameter indexes start at 1 and must follow the column order in createQuery.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.courierId)
        statement.bindText(3, entity.hint)
        val _tmpMask: String? = entity.mask
        // mask, track_number_regex and deletion_regex are nullable, so a null value is bound as
        // SQL NULL rather than as text.
        if (_tmpMask == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMask)
        }
        statement.bindText(5, entity.valueKey)
        // value_type is stored as an integer, the parsed form of the converter's string for the
        // enum value.
        statement.bindLong(6, __converter.toString(entity.valueType).toLong())
        val _tmpTrackNumberRegex: String? = entity.trackNumberRegex
        if (_tmpTrackNumberRegex == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTrackNumberRegex)
        }
        val _tmpDeletionRegex: String? = entity.deletionRegex
        if (_tmpDeletionRegex == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeletionRegex)
        }
      }
    }
    this.__insertAdapterOfExtraFieldValueEntity = ExtraFieldValueEntityInsertAdapter()
  }

  /**
   * The flags request a write transaction, so the whole list goes in at once or not at all. The
   * returned ids are in input order and equal the given courier ids, because the courier insert
   * binds the id itself.
   */
  public override suspend fun insertCouriers(courier: List<CourierEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCourierEntity.insertAndReturnIdsList(_connection, courier)
  }

  /**
   * Because the extra-field insert uses OR ABORT, one duplicate id throws and rolls back the
   * earlier rows of the same list. Entries with id 0 come back with the id SQLite assigned.
   */
  public override suspend fun insertExtraFields(extraFields: List<ExtraFieldEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExtraFieldEntity.insertAndReturnIdsList(_connection, extraFields)
  }

  /**
   * Runs in one write transaction like the other inserts, but returns no ids.
   */
  public override suspend fun insertExtraFieldValues(extraFieldValues: List<ExtraFieldValueEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExtraFieldValueEntity.insert(_connection, extraFieldValues)
  }

  /**
   * The SQL is built before a connection is taken, with one placeholder per id. For example, ids
   * [4, 7, 9] give "IN (?,?,?)". IN matches each row at most once, so a repeated id does not
   * repeat a courier in the result.
   */
  public override suspend fun byIds(ids: Collection<Long>): List<CourierWithExtraFieldsAndValues> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM courier WHERE courier.courier_id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only, but still inside a transaction, so the courier rows and the nested relation
    // queries see the same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in the collection's iteration order, and the count matches the placeholders
        // appended above.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Throws if the result lacks a named column, before any row is read.
        val _columnIndexOfCourierId: Int = getColumnIndexOrThrow(_stmt, "courier_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfLogoBig: Int = getColumnIndexOrThrow(_stmt, "logo_big")
        val _columnIndexOfLogoCrc: Int = getColumnIndexOrThrow(_stmt, "logo_crc")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfWebsiteLink: Int = getColumnIndexOrThrow(_stmt, "website_link")
        val _columnIndexOfExtraFieldTip: Int = getColumnIndexOrThrow(_stmt, "extra_field_tip")
        // Holds one list per distinct courier id. The helper fills these lists, and the second
        // pass hands them to the results.
        val _collectionMap: LongSparseArray<MutableList<ExtraFieldWithValues>> = LongSparseArray<MutableList<ExtraFieldWithValues>>()
        // The first pass reads only the key column, to learn which courier ids need extra fields.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfCourierId)
          if (!_collectionMap.containsKey(_key)) {
            _collectionMap.put(_key, ArrayList<ExtraFieldWithValues>())
          }
        }
        // Rewinds the statement so the second loop walks the same rows again. The bound ids stay
        // in place across a reset.
        _stmt.reset()
        // Must run between the two passes, so each courier's list is complete before it is
        // wrapped.
        __fetchRelationshipextraFieldAsnetLorrotraDataInternalDbDaosCourierRelationsExtraFieldWithValues(_connection, _collectionMap)
        val _result: MutableList<CourierWithExtraFieldsAndValues> = ArrayList<CourierWithExtraFieldsAndValues>()
        while (_stmt.step()) {
          val _item_1: CourierEntity
          val _tmpCourierId: Long
          _tmpCourierId = _stmt.getLong(_columnIndexOfCourierId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpLogo: String?
          _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          val _tmpLogoBig: String?
          _tmpLogoBig = _stmt.getText(_columnIndexOfLogoBig)
          val _tmpLogoCrc: Long?
          _tmpLogoCrc = _stmt.getLong(_columnIndexOfLogoCrc)
          val _tmpSort: Long?
          _tmpSort = _stmt.getLong(_columnIndexOfSort)
          val _tmpWebsiteLink: String
          _tmpWebsiteLink = _stmt.getText(_columnIndexOfWebsiteLink)
          val _tmpExtraFieldTip: String?
          _tmpExtraFieldTip = _stmt.getText(_columnIndexOfExtraFieldTip)
          _item_1 = CourierEntity(_tmpCourierId,_tmpName,_tmpKeywords,_tmpLogo,_tmpLogoBig,_tmpLogoCrc,_tmpSort,_tmpWebsiteLink,_tmpExtraFieldTip)
          val _tmpRelation: List<ExtraFieldWithValues>?
          val _key_1: Long = _stmt.getLong(_columnIndexOfCourierId)
          // Every id met in the second pass was added in the first, so this lookup finds a list,
          // possibly empty. A null throws IllegalStateException.
          _tmpRelation = _collectionMap.get(_key_1)
          if (_tmpRelation == null) {
            error("Required value was null.")
          }
          _result.add(CourierWithExtraFieldsAndValues(_item_1,_tmpRelation))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the couriers linked to one parcel, in the cross-reference table's ordinal order. The
   * Flow also watches the extra-field tables because each result embeds their rows.
   */
  public override fun parcelCouriers(parcelId: Long): Flow<List<CourierWithExtraFieldsAndValues>> {
    val _sql: String = """ 
            SELECT *
              FROM parcel_courier_cross_ref
         LEFT JOIN courier
                ON courier.courier_id = parcel_courier_cross_ref.courier_id
             WHERE parcel_courier_cross_ref.parcel_id = ?
               AND courier.name IS NOT NULL -- some parcels have ids of non-existent couriers
          ORDER BY parcel_courier_cross_ref.ordinal
        """
    // createFlow runs the block again after any change to the four named tables, and each run
    // reads inside a transaction.
    return createFlow(__db, true, arrayOf("extra_field_value","extra_field","parcel_courier_cross_ref","courier")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        // SELECT * returns courier_id from both joined tables. The ON clause makes them equal on
        // every row that survives the name filter, so either column yields the same id.
        val _columnIndexOfCourierId: Int = getColumnIndexOrThrow(_stmt, "courier_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfLogoBig: Int = getColumnIndexOrThrow(_stmt, "logo_big")
        val _columnIndexOfLogoCrc: Int = getColumnIndexOrThrow(_stmt, "logo_crc")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfWebsiteLink: Int = getColumnIndexOrThrow(_stmt, "website_link")
        val _columnIndexOfExtraFieldTip: Int = getColumnIndexOrThrow(_stmt, "extra_field_tip")
        // If a parcel lists the same courier twice, both rows get the same list object from this
        // map.
        val _collectionMap: LongSparseArray<MutableList<ExtraFieldWithValues>> = LongSparseArray<MutableList<ExtraFieldWithValues>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfCourierId)
          if (!_collectionMap.containsKey(_key)) {
            _collectionMap.put(_key, ArrayList<ExtraFieldWithValues>())
          }
        }
        _stmt.reset()
        __fetchRelationshipextraFieldAsnetLorrotraDataInternalDbDaosCourierRelationsExtraFieldWithValues(_connection, _collectionMap)
        val _result: MutableList<CourierWithExtraFieldsAndValues> = ArrayList<CourierWithExtraFieldsAndValues>()
        while (_stmt.step()) {
          val _item: CourierEntity
          val _tmpCourierId: Long
          _tmpCourierId = _stmt.getLong(_columnIndexOfCourierId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpLogo: String?
          _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          val _tmpLogoBig: String?
          _tmpLogoBig = _stmt.getText(_columnIndexOfLogoBig)
          val _tmpLogoCrc: Long?
          _tmpLogoCrc = _stmt.getLong(_columnIndexOfLogoCrc)
          val _tmpSort: Long?
          _tmpSort = _stmt.getLong(_columnIndexOfSort)
          val _tmpWebsiteLink: String
          _tmpWebsiteLink = _stmt.getText(_columnIndexOfWebsiteLink)
          val _tmpExtraFieldTip: String?
          _tmpExtraFieldTip = _stmt.getText(_columnIndexOfExtraFieldTip)
          _item = CourierEntity(_tmpCourierId,_tmpName,_tmpKeywords,_tmpLogo,_tmpLogoBig,_tmpLogoCrc,_tmpSort,_tmpWebsiteLink,_tmpExtraFieldTip)
          val _tmpRelation: List<ExtraFieldWithValues>?
          val _key_1: Long = _stmt.getLong(_columnIndexOfCourierId)
          _tmpRelation = _collectionMap.get(_key_1)
          if (_tmpRelation == null) {
            error("Required value was null.")
          }
          _result.add(CourierWithExtraFieldsAndValues(_item,_tmpRelation))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads ids straight from the cross-reference table without joining courier. For example, with
   * links to couriers 5 and 9 where only 5 exists, this gives [5, 9] while parcelCouriers yields
   * only courier 5.
   */
  public override fun parcelCouriersIds(parcelId: Long): Flow<List<Long>> {
    val _sql: String = """ 
            SELECT courier_id
              FROM parcel_courier_cross_ref
             WHERE parcel_id = ?
          ORDER BY ordinal
        """
    // Only the cross-reference table is watched, and a single query needs no transaction.
    return createFlow(__db, false, arrayOf("parcel_courier_cross_ref")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: MutableList<Long> = ArrayList<Long>()
        while (_stmt.step()) {
          val _item: Long
          // Index 0 is the only selected column, so no lookup by name is needed.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds couriers whose name or keywords contain the search text. An empty search becomes '%%'
   * and matches every row whose name or keywords is not null. Unescaped % or _ characters in the
   * input act as LIKE wildcards, and SQLite's LIKE ignores ASCII case by default.
   */
  public override suspend fun search(search: String): List<CourierWithExtraFieldsAndValues> {
    // The sort DESC ordering puts rows with a NULL sort after all others, because SQLite orders
    // NULL lowest. Ties are ordered by name.
    val _sql: String = """
            SELECT *
              FROM courier
             WHERE courier.name LIKE ('%' || ? || '%')
                OR courier.keywords LIKE ('%' || ? || '%')
          ORDER BY courier.sort DESC, courier.name
        """
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same text fills both placeholders, one for name and one for keywords.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        val _columnIndexOfCourierId: Int = getColumnIndexOrThrow(_stmt, "courier_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfLogoBig: Int = getColumnIndexOrThrow(_stmt, "logo_big")
        val _columnIndexOfLogoCrc: Int = getColumnIndexOrThrow(_stmt, "logo_crc")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfWebsiteLink: Int = getColumnIndexOrThrow(_stmt, "website_link")
        val _columnIndexOfExtraFieldTip: Int = getColumnIndexOrThrow(_stmt, "extra_field_tip")
        // Same two-pass pattern as byIds. One empty list per courier id is filled by the helper
        // before the rows are rebuilt.
        val _collectionMap: LongSparseArray<MutableList<ExtraFieldWithValues>> = LongSparseArray<MutableList<ExtraFieldWithValues>>()
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfCourierId)
          if (!_collectionMap.containsKey(_key)) {
            _collectionMap.put(_key, ArrayList<ExtraFieldWithValues>())
          }
        }
        _stmt.reset()
        __fetchRelationshipextraFieldAsnetLorrotraDataInternalDbDaosCourierRelationsExtraFieldWithValues(_connection, _collectionMap)
        val _result: MutableList<CourierWithExtraFieldsAndValues> = ArrayList<CourierWithExtraFieldsAndValues>()
        while (_stmt.step()) {
          val _item: CourierEntity
          val _tmpCourierId: Long
          _tmpCourierId = _stmt.getLong(_columnIndexOfCourierId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpLogo: String?
          _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          val _tmpLogoBig: String?
          _tmpLogoBig = _stmt.getText(_columnIndexOfLogoBig)
          val _tmpLogoCrc: Long?
          _tmpLogoCrc = _stmt.getLong(_columnIndexOfLogoCrc)
          val _tmpSort: Long?
          _tmpSort = _stmt.getLong(_columnIndexOfSort)
          val _tmpWebsiteLink: String
          _tmpWebsiteLink = _stmt.getText(_columnIndexOfWebsiteLink)
          val _tmpExtraFieldTip: String?
          _tmpExtraFieldTip = _stmt.getText(_columnIndexOfExtraFieldTip)
          _item = CourierEntity(_tmpCourierId,_tmpName,_tmpKeywords,_tmpLogo,_tmpLogoBig,_tmpLogoCrc,_tmpSort,_tmpWebsiteLink,_tmpExtraFieldTip)
          val _tmpRelation: List<ExtraFieldWithValues>?
          val _key_1: Long = _stmt.getLong(_columnIndexOfCourierId)
          _tmpRelation = _collectionMap.get(_key_1)
          if (_tmpRelation == null) {
            error("Required value was null.")
          }
          _result.add(CourierWithExtraFieldsAndValues(_item,_tmpRelation))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each delete method runs its own write transaction, so calling the three in sequence is not
   * atomic as a whole.
   */
  public override suspend fun deleteAllCouriers(): Unit {
    val _sql: String = "DELETE FROM courier"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE. There are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllExtraFields(): Unit {
    val _sql: String = "DELETE FROM extra_field"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllExtraFieldValues(): Unit {
    val _sql: String = "DELETE FROM extra_field_value"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds the value rows to lists keyed by extra_field_id, appending in the order SQLite returns
   * them. An empty map returns without a query. A map of more than 999 keys is split by
   * recursiveFetchLongSparseArray into smaller maps, each handled by a recursive call, which keeps
   * the number of bound parameters per statement at 999 or below.
   */
  private fun __fetchRelationshipextraFieldValueAsnetLorrotraDataInternalDbDaosCourierEntitiesExtraFieldValueEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ExtraFieldValueEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipextraFieldValueAsnetLorrotraDataInternalDbDaosCourierEntitiesExtraFieldValueEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `extra_field_value_id`,`extra_field_id`,`kkey`,`title` FROM `extra_field_value` WHERE `extra_field_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared before the try. A failure while binding below therefore escapes before the finally
    // block that closes the statement.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    run {
      var _argIndex: Int = 1
      val _mapKeyLength: Int = _map.size()
      // Binds the keys in the sparse array's index order, one for each placeholder appended above.
      for (_mapIndex in 0 until _mapKeyLength) {
        val _item: Long = _map.keyAt(_mapIndex)
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
    }
    try {
      // A missing key column returns early and leaves every list empty. The finally block still
      // closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "extra_field_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions match the column order written in the SELECT above.
      val _columnIndexOfExtraFieldValueId: Int = 0
      val _columnIndexOfExtraFieldId: Int = 1
      val _columnIndexOfKey: Int = 2
      val _columnIndexOfTitle: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // The query filters on the map's own keys, so a list is normally found. Rows without one
        // are skipped rather than failing.
        val _tmpRelation: MutableList<ExtraFieldValueEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ExtraFieldValueEntity
          val _tmpExtraFieldValueId: Long
          _tmpExtraFieldValueId = _stmt.getLong(_columnIndexOfExtraFieldValueId)
          val _tmpExtraFieldId: Long
          _tmpExtraFieldId = _stmt.getLong(_columnIndexOfExtraFieldId)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = ExtraFieldValueEntity(_tmpExtraFieldValueId,_tmpExtraFieldId,_tmpKey_1,_tmpTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each courier's list with ExtraFieldWithValues. It takes the same steps as the value
   * helper: return on an empty map, split a map of more than 999 keys, bind one placeholder per
   * key, and then read in two passes so that values are loaded first.
   */
  private fun __fetchRelationshipextraFieldAsnetLorrotraDataInternalDbDaosCourierRelationsExtraFieldWithValues(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ExtraFieldWithValues>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipextraFieldAsnetLorrotraDataInternalDbDaosCourierRelationsExtraFieldWithValues(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `extra_field_id`,`courier_id`,`hint`,`mask`,`value_key`,`value_type`,`track_number_regex`,`deletion_regex` FROM `extra_field` WHERE `courier_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    run {
      var _argIndex: Int = 1
      val _mapKeyLength: Int = _map.size()
      for (_mapIndex in 0 until _mapKeyLength) {
        val _item: Long = _map.keyAt(_mapIndex)
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "courier_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfExtraFieldId: Int = 0
      val _columnIndexOfCourierId: Int = 1
      val _columnIndexOfHint: Int = 2
      val _columnIndexOfMask: Int = 3
      val _columnIndexOfValueKey: Int = 4
      val _columnIndexOfValueType: Int = 5
      val _columnIndexOfTrackNumberRegex: Int = 6
      val _columnIndexOfDeletionRegex: Int = 7
      // Holds one list of values per extra_field_id and is filled before any ExtraFieldWithValues
      // is built.
      val _collectionExtraFieldValues: LongSparseArray<MutableList<ExtraFieldValueEntity>> = LongSparseArray<MutableList<ExtraFieldValueEntity>>()
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfExtraFieldId)
        if (!_collectionExtraFieldValues.containsKey(_key)) {
          _collectionExtraFieldValues.put(_key, ArrayList<ExtraFieldValueEntity>())
        }
      }
      // Rewinds the extra_field statement for the building pass. The nested value query uses a
      // separate statement on the same connection.
      _stmt.reset()
      __fetchRelationshipextraFieldValueAsnetLorrotraDataInternalDbDaosCourierEntitiesExtraFieldValueEntity(_connection,
          _collectionExtraFieldValues)
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ExtraFieldWithValues>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ExtraFieldEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfExtraFieldId)
          val _tmpCourierId: Long
          _tmpCourierId = _stmt.getLong(_columnIndexOfCourierId)
          val _tmpHint: String
          _tmpHint = _stmt.getText(_columnIndexOfHint)
          val _tmpMask: String?
          if (_stmt.isNull(_columnIndexOfMask)) {
            _tmpMask = null
          } else {
            _tmpMask = _stmt.getText(_columnIndexOfMask)
          }
          val _tmpValueKey: String
          _tmpValueKey = _stmt.getText(_columnIndexOfValueKey)
          val _tmp: Int
          // The stored integer is narrowed to Int, which is the type the converter accepts.
          _tmp = _stmt.getLong(_columnIndexOfValueType).toInt()
          val _tmpValueType: ExtraFieldEntity.ValueType
          _tmpValueType = __converter.fromString(_tmp)
          val _tmpTrackNumberRegex: String?
          if (_stmt.isNull(_columnIndexOfTrackNumberRegex)) {
            _tmpTrackNumberRegex = null
          } else {
            _tmpTrackNumberRegex = _stmt.getText(_columnIndexOfTrackNumberRegex)
          }
          val _tmpDeletionRegex: String?
          if (_stmt.isNull(_columnIndexOfDeletionRegex)) {
            _tmpDeletionRegex = null
          } else {
            _tmpDeletionRegex = _stmt.getText(_columnIndexOfDeletionRegex)
          }
          _item_1 = ExtraFieldEntity(_tmpId,_tmpCourierId,_tmpHint,_tmpMask,_tmpValueKey,_tmpValueType,_tmpTrackNumberRegex,_tmpDeletionRegex)
          val _tmpRelation_1: List<ExtraFieldValueEntity>?
          val _key_1: Long = _stmt.getLong(_columnIndexOfExtraFieldId)
          // Every extra_field_id was registered in the first pass, so this finds a list. A null
          // throws IllegalStateException.
          _tmpRelation_1 = _collectionExtraFieldValues.get(_key_1)
          if (_tmpRelation_1 == null) {
            error("Required value was null.")
          }
          // Appends in the order SQLite returns the rows. No ORDER BY is applied to extra fields.
          _tmpRelation.add(ExtraFieldWithValues(_item_1,_tmpRelation_1))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Couriers come with their server ids, and a courier stored again replaces its row.
   */
  private class CourierEntityInsertAdapter : EntityInsertAdapter<CourierEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `courier` (`courier_id`,`name`,`keywords`,`logo`,`logo_big`,`logo_crc`,`sort`,`website_link`,`extra_field_tip`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CourierEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.keywords)
      statement.bindText(4, entity.logo)
      statement.bindText(5, entity.logoBig)
      statement.bindLong(6, entity.logoCrc)
      statement.bindLong(7, entity.sort)
      statement.bindText(8, entity.websiteLink)
      statement.bindText(9, entity.extraFieldTip)
    }
  }

  /**
   * An id of 0 lets SQLite assign the row id.
   */
  private class ExtraFieldValueEntityInsertAdapter : EntityInsertAdapter<ExtraFieldValueEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `extra_field_value` (`extra_field_value_id`,`extra_field_id`,`kkey`,`title`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ExtraFieldValueEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.extraFieldId)
      statement.bindText(3, entity.key)
      statement.bindText(4, entity.title)
    }
  }

  /**
   * Reports no converters to be supplied from outside, because __converter is created by this
   * class itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
