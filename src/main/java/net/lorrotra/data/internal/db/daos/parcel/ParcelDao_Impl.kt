/*
 * Implements ParcelDao on a Room database. Each method runs its own SQL against the parcel table,
 * its related tables and several views, and maps the result rows into entity or query objects.
 * Writes go through two adapters built once in init. Reads either run once through performBlocking
 * or performSuspending, or are wrapped by createFlow so they run again whenever a listed table
 * changes. parcelWithRelations and summary load in two passes: they register parent ids from the
 * main query, rewind it, fill one map per relation through the private fetch helpers, and then
 * build the result. Status values pass through the shared __converters instance in both
 * directions.
 */
package net.lorrotra.data.internal.db.daos.parcel

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointEntity
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberEntity
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesEntity
import net.lorrotra.data.internal.db.daos.parcel.ParcelSummaryQuery.CourierQuery
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsEntity
import net.lorrotra.data.internal.db.daos.parcel.queries.ImportedOrderInfoQuery
import net.lorrotra.data.internal.db.daos.products.ProductEntity
import net.lorrotra.data.internal.db.views.consolidation.AddedAcknowledgedConsolidationInfoView
import net.lorrotra.data.internal.db.views.parcel.ParcelSearchValuesView.ValuesToDisplay

/**
 * Holds one RoomDatabase and two adapters. Their SQL column lists and their 1-based bind indexes
 * have to stay in the same order. The suppressions cover the unchecked casts and the
 * underscore-prefixed local names used throughout the class.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
internal class ParcelDao_Impl(
  __db: RoomDatabase,
) : ParcelDao {
  /**
   * Single converter instance shared by both binders, every read that maps the status column, and
   * idsOfUpdatableParcelsWithStatus. toLong turns a Parcel.Status into the stored Long and
   * toStatus turns it back, so both directions stay consistent only while the same class handles
   * them.
   */
  private val __converters: ParcelEntity.Converters = ParcelEntity.Converters()

  /**
   * Database every public method runs against. Statements are prepared on the connection that the
   * perform or flow helper passes in, and each one is closed before that call ends.
   */
  private val __db: RoomDatabase

  /**
   * Adapter behind insertOrIgnore. Its SQL text and bind order are fixed when this object is
   * constructed.
   */
  private val __insertAdapterOfParcelEntity: EntityInsertAdapter<ParcelEntity>

  /**
   * Adapter behind updateOrIgnore. It shares its bind order with the insert adapter and adds one
   * trailing key parameter.
   */
  private val __updateAdapterOfParcelEntity: EntityDeleteOrUpdateAdapter<ParcelEntity>
  /**
   * Assigns both adapters once, so every call reuses the same SQL text and binder instead of
   * building new ones.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfParcelEntity = object : EntityInsertAdapter<ParcelEntity>() {
      // INSERT OR IGNORE skips a row that would break a constraint instead of aborting the whole
      // statement. The 23 placeholders map one-to-one, in order, to the indexes used in bind
      // below.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `parcel` (`parcel_id`,`main_courier_id`,`status`,`direction_type`,`track_number`,`origin`,`destination`,`destination_country_code`,`last_status`,`last_status_date_iso`,`newly`,`info_json`,`barcode_type`,`created_at_iso`,`updated_at_iso`,`started_tracking_at_iso`,`estimated_delivery_from_iso`,`estimated_delivery_date_includes_time`,`estimated_delivery_to_iso`,`checkpoints_hash`,`share_link`,`shop_order_number`,`waiting_for_last_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter index n fills the nth column of the INSERT list, so adding a column means
      // changing both the list and every later index. Booleans become 1 or 0, and nullable text
      // binds SQL NULL rather than an empty string. For example, newly = true binds 1 at index 11,
      // and a null barcodeType binds NULL at index 13.
      protected override fun bind(statement: SQLiteStatement, entity: ParcelEntity) {
        statement.bindLong(1, entity.parcelId)
        statement.bindLong(2, entity.mainCourierId)
        // The status column stores whatever Long the converter returns, so every read path must
        // use the matching toStatus.
        statement.bindLong(3, __converters.toLong(entity.status))
        // directionType is an Int widened with toLong; the read paths narrow it back with toInt.
        statement.bindLong(4, entity.directionType.toLong())
        statement.bindText(5, entity.trackNumber)
        statement.bindText(6, entity.origin)
        statement.bindText(7, entity.destination)
        // Nullable properties are copied into a local before the null test, so one read decides
        // both the branch and the bound value.
        val _tmpDestinationCountryCode: String? = entity.destinationCountryCode
        if (_tmpDestinationCountryCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDestinationCountryCode)
        }
        // lastStatus is non-null and always bound as text, while its date companion at index 10
        // may be NULL.
        statement.bindText(9, entity.lastStatus)
        val _tmpLastStatusDateIso: String? = entity.lastStatusDateIso
        if (_tmpLastStatusDateIso == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastStatusDateIso)
        }
        // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
        val _tmp: Int = if (entity.newly) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // info_json is bound as plain text; this binder does not parse or check it.
        statement.bindText(12, entity.infoJson)
        val _tmpBarcodeType: String? = entity.barcodeType
        if (_tmpBarcodeType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBarcodeType)
        }
        // The three timestamps at indexes 14–16 are non-null ISO text, bound as given without
        // reformatting.
        statement.bindText(14, entity.createdAtIso)
        statement.bindText(15, entity.updatedAtIso)
        statement.bindText(16, entity.startedTrackingAtIso)
        val _tmpEstimatedDeliveryFromIso: String? = entity.estimatedDeliveryFromIso
        if (_tmpEstimatedDeliveryFromIso == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpEstimatedDeliveryFromIso)
        }
        // The property estimatedDeliveryIncludesTime is written to the column
        // estimated_delivery_date_includes_time. The two names differ, so this positional index is
        // the only thing linking them.
        val _tmp_1: Int = if (entity.estimatedDeliveryIncludesTime) 1 else 0
        statement.bindLong(18, _tmp_1.toLong())
        val _tmpEstimatedDeliveryToIso: String? = entity.estimatedDeliveryToIso
        if (_tmpEstimatedDeliveryToIso == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEstimatedDeliveryToIso)
        }
        val _tmpCheckpointsHash: String? = entity.checkpointsHash
        if (_tmpCheckpointsHash == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCheckpointsHash)
        }
        val _tmpShareLink: String? = entity.shareLink
        if (_tmpShareLink == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpShareLink)
        }
        val _tmpShopOrderNumber: String? = entity.shopOrderNumber
        if (_tmpShopOrderNumber == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpShopOrderNumber)
        }
        // waiting_for_last_status is the last column. markAsWaitingForLastState also writes it
        // directly in SQL.
        val _tmp_2: Int = if (entity.waitingForLastStatus) 1 else 0
        statement.bindLong(23, _tmp_2.toLong())
      }
    }
    this.__updateAdapterOfParcelEntity = object : EntityDeleteOrUpdateAdapter<ParcelEntity>() {
      // Sets every column, including parcel_id to its current value, and finds the row by
      // parcel_id. OR IGNORE skips a row whose new values would break a constraint. An entity
      // whose id has no stored row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `parcel` SET `parcel_id` = ?,`main_courier_id` = ?,`status` = ?,`direction_type` = ?,`track_number` = ?,`origin` = ?,`destination` = ?,`destination_country_code` = ?,`last_status` = ?,`last_status_date_iso` = ?,`newly` = ?,`info_json` = ?,`barcode_type` = ?,`created_at_iso` = ?,`updated_at_iso` = ?,`started_tracking_at_iso` = ?,`estimated_delivery_from_iso` = ?,`estimated_delivery_date_includes_time` = ?,`estimated_delivery_to_iso` = ?,`checkpoints_hash` = ?,`share_link` = ?,`shop_order_number` = ?,`waiting_for_last_status` = ? WHERE `parcel_id` = ?"

      // Indexes 1–23 repeat the insert binding exactly. The extra index 24 feeds the WHERE clause,
      // so both uses of parcelId must hold the same value for the intended row to be matched.
      protected override fun bind(statement: SQLiteStatement, entity: ParcelEntity) {
        statement.bindLong(1, entity.parcelId)
        statement.bindLong(2, entity.mainCourierId)
        statement.bindLong(3, __converters.toLong(entity.status))
        statement.bindLong(4, entity.directionType.toLong())
        statement.bindText(5, entity.trackNumber)
        statement.bindText(6, entity.origin)
        statement.bindText(7, entity.destination)
        val _tmpDestinationCountryCode: String? = entity.destinationCountryCode
        if (_tmpDestinationCountryCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDestinationCountryCode)
        }
        statement.bindText(9, entity.lastStatus)
        val _tmpLastStatusDateIso: String? = entity.lastStatusDateIso
        if (_tmpLastStatusDateIso == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastStatusDateIso)
        }
        val _tmp: Int = if (entity.newly) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindText(12, entity.infoJson)
        val _tmpBarcodeType: String? = entity.barcodeType
        if (_tmpBarcodeType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBarcodeType)
        }
        statement.bindText(14, entity.createdAtIso)
        statement.bindText(15, entity.updatedAtIso)
        statement.bindText(16, entity.startedTrackingAtIso)
        val _tmpEstimatedDeliveryFromIso: String? = entity.estimatedDeliveryFromIso
        if (_tmpEstimatedDeliveryFromIso == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpEstimatedDeliveryFromIso)
        }
        val _tmp_1: Int = if (entity.estimatedDeliveryIncludesTime) 1 else 0
        statement.bindLong(18, _tmp_1.toLong())
        val _tmpEstimatedDeliveryToIso: String? = entity.estimatedDeliveryToIso
        if (_tmpEstimatedDeliveryToIso == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEstimatedDeliveryToIso)
        }
        val _tmpCheckpointsHash: String? = entity.checkpointsHash
        if (_tmpCheckpointsHash == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCheckpointsHash)
        }
        val _tmpShareLink: String? = entity.shareLink
        if (_tmpShareLink == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpShareLink)
        }
        val _tmpShopOrderNumber: String? = entity.shopOrderNumber
        if (_tmpShopOrderNumber == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpShopOrderNumber)
        }
        val _tmp_2: Int = if (entity.waitingForLastStatus) 1 else 0
        statement.bindLong(23, _tmp_2.toLong())
        // This is the WHERE key. With parcelId 42 the statement ends in WHERE parcel_id = 42.
        statement.bindLong(24, entity.parcelId)
      }
    }
  }

  /**
   * Runs all inserts on one writable connection inside a single transaction, as the false/true
   * flags request. An exception therefore leaves none of the batch applied. The returned list
   * holds one id per item, in the collection's iteration order.
   */
  public override suspend fun insertOrIgnore(items: Collection<ParcelEntity>): List<Long> {
    // The flags mean: not read-only, in a transaction.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfParcelEntity.insertAndReturnIdsList(_connection, items)
    }
  }

  /**
   * Runs the update statement once per entity inside one write transaction. An empty collection
   * performs no writes.
   */
  public override suspend fun updateOrIgnore(items: Collection<ParcelEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfParcelEntity.handleMultiple(_connection, items)
    }
  }

  /**
   * Blocking lookup by parcel_id on a read-only connection outside a transaction. It holds the
   * calling thread until the row has been mapped.
   */
  public override fun parcel(id: Long): ParcelEntity? {
    val _sql: String = "SELECT * FROM parcel WHERE parcel_id = ?"
    // The read-only, no-transaction flags are the same for every single-shot read below.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column positions are looked up by name in the SELECT * result, and a missing column
        // throws at once instead of misreading another one. This keeps the mapping correct if the
        // table gains columns or changes their order.
        val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_stmt, "parcel_id")
        val _columnIndexOfMainCourierId: Int = getColumnIndexOrThrow(_stmt, "main_courier_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDirectionType: Int = getColumnIndexOrThrow(_stmt, "direction_type")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "track_number")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationCountryCode: Int = getColumnIndexOrThrow(_stmt,
            "destination_country_code")
        val _columnIndexOfLastStatus: Int = getColumnIndexOrThrow(_stmt, "last_status")
        val _columnIndexOfLastStatusDateIso: Int = getColumnIndexOrThrow(_stmt,
            "last_status_date_iso")
        val _columnIndexOfNewly: Int = getColumnIndexOrThrow(_stmt, "newly")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "info_json")
        val _columnIndexOfBarcodeType: Int = getColumnIndexOrThrow(_stmt, "barcode_type")
        val _columnIndexOfCreatedAtIso: Int = getColumnIndexOrThrow(_stmt, "created_at_iso")
        val _columnIndexOfUpdatedAtIso: Int = getColumnIndexOrThrow(_stmt, "updated_at_iso")
        val _columnIndexOfStartedTrackingAtIso: Int = getColumnIndexOrThrow(_stmt,
            "started_tracking_at_iso")
        val _columnIndexOfEstimatedDeliveryFromIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_from_iso")
        val _columnIndexOfEstimatedDeliveryIncludesTime: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_date_includes_time")
        val _columnIndexOfEstimatedDeliveryToIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_to_iso")
        val _columnIndexOfCheckpointsHash: Int = getColumnIndexOrThrow(_stmt, "checkpoints_hash")
        val _columnIndexOfShareLink: Int = getColumnIndexOrThrow(_stmt, "share_link")
        val _columnIndexOfShopOrderNumber: Int = getColumnIndexOrThrow(_stmt, "shop_order_number")
        val _columnIndexOfWaitingForLastStatus: Int = getColumnIndexOrThrow(_stmt,
            "waiting_for_last_status")
        // Only the first row returned by step is mapped. An empty result returns null.
        val _result: ParcelEntity?
        if (_stmt.step()) {
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
          val _tmpMainCourierId: Long
          _tmpMainCourierId = _stmt.getLong(_columnIndexOfMainCourierId)
          val _tmpStatus: Parcel.Status
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfStatus)
          // The stored Long is turned back into Parcel.Status by the same converter that bound it.
          _tmpStatus = __converters.toStatus(_tmp)
          val _tmpDirectionType: Int
          // Narrowed with toInt to match the Int that bind widened with toLong.
          _tmpDirectionType = _stmt.getLong(_columnIndexOfDirectionType).toInt()
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          val _tmpOrigin: String
          _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
          val _tmpDestination: String
          _tmpDestination = _stmt.getText(_columnIndexOfDestination)
          // Nullable columns are tested with isNull first, so a stored NULL becomes Kotlin null
          // rather than being read as text.
          val _tmpDestinationCountryCode: String?
          if (_stmt.isNull(_columnIndexOfDestinationCountryCode)) {
            _tmpDestinationCountryCode = null
          } else {
            _tmpDestinationCountryCode = _stmt.getText(_columnIndexOfDestinationCountryCode)
          }
          val _tmpLastStatus: String
          _tmpLastStatus = _stmt.getText(_columnIndexOfLastStatus)
          val _tmpLastStatusDateIso: String?
          if (_stmt.isNull(_columnIndexOfLastStatusDateIso)) {
            _tmpLastStatusDateIso = null
          } else {
            _tmpLastStatusDateIso = _stmt.getText(_columnIndexOfLastStatusDateIso)
          }
          val _tmpNewly: Boolean
          val _tmp_1: Int
          // Any nonzero stored value reads as true, not only 1; 0 reads as false.
          _tmp_1 = _stmt.getLong(_columnIndexOfNewly).toInt()
          _tmpNewly = _tmp_1 != 0
          val _tmpInfoJson: String
          _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          val _tmpBarcodeType: String?
          if (_stmt.isNull(_columnIndexOfBarcodeType)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(_columnIndexOfBarcodeType)
          }
          val _tmpCreatedAtIso: String
          _tmpCreatedAtIso = _stmt.getText(_columnIndexOfCreatedAtIso)
          val _tmpUpdatedAtIso: String
          _tmpUpdatedAtIso = _stmt.getText(_columnIndexOfUpdatedAtIso)
          val _tmpStartedTrackingAtIso: String
          _tmpStartedTrackingAtIso = _stmt.getText(_columnIndexOfStartedTrackingAtIso)
          val _tmpEstimatedDeliveryFromIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryFromIso)) {
            _tmpEstimatedDeliveryFromIso = null
          } else {
            _tmpEstimatedDeliveryFromIso = _stmt.getText(_columnIndexOfEstimatedDeliveryFromIso)
          }
          val _tmpEstimatedDeliveryIncludesTime: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEstimatedDeliveryIncludesTime).toInt()
          _tmpEstimatedDeliveryIncludesTime = _tmp_2 != 0
          val _tmpEstimatedDeliveryToIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryToIso)) {
            _tmpEstimatedDeliveryToIso = null
          } else {
            _tmpEstimatedDeliveryToIso = _stmt.getText(_columnIndexOfEstimatedDeliveryToIso)
          }
          val _tmpCheckpointsHash: String?
          if (_stmt.isNull(_columnIndexOfCheckpointsHash)) {
            _tmpCheckpointsHash = null
          } else {
            _tmpCheckpointsHash = _stmt.getText(_columnIndexOfCheckpointsHash)
          }
          val _tmpShareLink: String?
          if (_stmt.isNull(_columnIndexOfShareLink)) {
            _tmpShareLink = null
          } else {
            _tmpShareLink = _stmt.getText(_columnIndexOfShareLink)
          }
          val _tmpShopOrderNumber: String?
          if (_stmt.isNull(_columnIndexOfShopOrderNumber)) {
            _tmpShopOrderNumber = null
          } else {
            _tmpShopOrderNumber = _stmt.getText(_columnIndexOfShopOrderNumber)
          }
          val _tmpWaitingForLastStatus: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWaitingForLastStatus).toInt()
          _tmpWaitingForLastStatus = _tmp_3 != 0
          // Arguments are positional and follow ParcelEntity's constructor, which here has the
          // same order as the INSERT column list.
          _result =
              ParcelEntity(_tmpParcelId,_tmpMainCourierId,_tmpStatus,_tmpDirectionType,_tmpTrackNumber,_tmpOrigin,_tmpDestination,_tmpDestinationCountryCode,_tmpLastStatus,_tmpLastStatusDateIso,_tmpNewly,_tmpInfoJson,_tmpBarcodeType,_tmpCreatedAtIso,_tmpUpdatedAtIso,_tmpStartedTrackingAtIso,_tmpEstimatedDeliveryFromIso,_tmpEstimatedDeliveryIncludesTime,_tmpEstimatedDeliveryToIso,_tmpCheckpointsHash,_tmpShareLink,_tmpShopOrderNumber,_tmpWaitingForLastStatus)
        } else {
          _result = null
        }
        // The labelled return leaves only the lambda. The finally block below still closes the
        // statement.
        return@performBlocking _result
      } finally {
        // Closing in finally releases the prepared statement even when a getter or the converter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Suspending lookup by track number. COLLATE NOCASE folds ASCII letters only, so 'ab12' finds a
   * row stored as 'AB12', while non-ASCII letters must match exactly. If several rows differ only
   * in letter case, whichever row SQLite returns first is mapped.
   */
  public override suspend fun parcel(trackNumber: String): ParcelEntity? {
    // The NOCASE applies to this comparison only, not to how track_number is stored.
    val _sql: String = "SELECT * FROM parcel WHERE track_number = ? COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackNumber)
        val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_stmt, "parcel_id")
        val _columnIndexOfMainCourierId: Int = getColumnIndexOrThrow(_stmt, "main_courier_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDirectionType: Int = getColumnIndexOrThrow(_stmt, "direction_type")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "track_number")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationCountryCode: Int = getColumnIndexOrThrow(_stmt,
            "destination_country_code")
        val _columnIndexOfLastStatus: Int = getColumnIndexOrThrow(_stmt, "last_status")
        val _columnIndexOfLastStatusDateIso: Int = getColumnIndexOrThrow(_stmt,
            "last_status_date_iso")
        val _columnIndexOfNewly: Int = getColumnIndexOrThrow(_stmt, "newly")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "info_json")
        val _columnIndexOfBarcodeType: Int = getColumnIndexOrThrow(_stmt, "barcode_type")
        val _columnIndexOfCreatedAtIso: Int = getColumnIndexOrThrow(_stmt, "created_at_iso")
        val _columnIndexOfUpdatedAtIso: Int = getColumnIndexOrThrow(_stmt, "updated_at_iso")
        val _columnIndexOfStartedTrackingAtIso: Int = getColumnIndexOrThrow(_stmt,
            "started_tracking_at_iso")
        val _columnIndexOfEstimatedDeliveryFromIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_from_iso")
        val _columnIndexOfEstimatedDeliveryIncludesTime: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_date_includes_time")
        val _columnIndexOfEstimatedDeliveryToIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_to_iso")
        val _columnIndexOfCheckpointsHash: Int = getColumnIndexOrThrow(_stmt, "checkpoints_hash")
        val _columnIndexOfShareLink: Int = getColumnIndexOrThrow(_stmt, "share_link")
        val _columnIndexOfShopOrderNumber: Int = getColumnIndexOrThrow(_stmt, "shop_order_number")
        val _columnIndexOfWaitingForLastStatus: Int = getColumnIndexOrThrow(_stmt,
            "waiting_for_last_status")
        val _result: ParcelEntity?
        if (_stmt.step()) {
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
          val _tmpMainCourierId: Long
          _tmpMainCourierId = _stmt.getLong(_columnIndexOfMainCourierId)
          val _tmpStatus: Parcel.Status
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfStatus)
          _tmpStatus = __converters.toStatus(_tmp)
          val _tmpDirectionType: Int
          _tmpDirectionType = _stmt.getLong(_columnIndexOfDirectionType).toInt()
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          val _tmpOrigin: String
          _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
          val _tmpDestination: String
          _tmpDestination = _stmt.getText(_columnIndexOfDestination)
          val _tmpDestinationCountryCode: String?
          if (_stmt.isNull(_columnIndexOfDestinationCountryCode)) {
            _tmpDestinationCountryCode = null
          } else {
            _tmpDestinationCountryCode = _stmt.getText(_columnIndexOfDestinationCountryCode)
          }
          val _tmpLastStatus: String
          _tmpLastStatus = _stmt.getText(_columnIndexOfLastStatus)
          val _tmpLastStatusDateIso: String?
          if (_stmt.isNull(_columnIndexOfLastStatusDateIso)) {
            _tmpLastStatusDateIso = null
          } else {
            _tmpLastStatusDateIso = _stmt.getText(_columnIndexOfLastStatusDateIso)
          }
          val _tmpNewly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfNewly).toInt()
          _tmpNewly = _tmp_1 != 0
          val _tmpInfoJson: String
          _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          val _tmpBarcodeType: String?
          if (_stmt.isNull(_columnIndexOfBarcodeType)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(_columnIndexOfBarcodeType)
          }
          val _tmpCreatedAtIso: String
          _tmpCreatedAtIso = _stmt.getText(_columnIndexOfCreatedAtIso)
          val _tmpUpdatedAtIso: String
          _tmpUpdatedAtIso = _stmt.getText(_columnIndexOfUpdatedAtIso)
          val _tmpStartedTrackingAtIso: String
          _tmpStartedTrackingAtIso = _stmt.getText(_columnIndexOfStartedTrackingAtIso)
          val _tmpEstimatedDeliveryFromIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryFromIso)) {
            _tmpEstimatedDeliveryFromIso = null
          } else {
            _tmpEstimatedDeliveryFromIso = _stmt.getText(_columnIndexOfEstimatedDeliveryFromIso)
          }
          val _tmpEstimatedDeliveryIncludesTime: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEstimatedDeliveryIncludesTime).toInt()
          _tmpEstimatedDeliveryIncludesTime = _tmp_2 != 0
          val _tmpEstimatedDeliveryToIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryToIso)) {
            _tmpEstimatedDeliveryToIso = null
          } else {
            _tmpEstimatedDeliveryToIso = _stmt.getText(_columnIndexOfEstimatedDeliveryToIso)
          }
          val _tmpCheckpointsHash: String?
          if (_stmt.isNull(_columnIndexOfCheckpointsHash)) {
            _tmpCheckpointsHash = null
          } else {
            _tmpCheckpointsHash = _stmt.getText(_columnIndexOfCheckpointsHash)
          }
          val _tmpShareLink: String?
          if (_stmt.isNull(_columnIndexOfShareLink)) {
            _tmpShareLink = null
          } else {
            _tmpShareLink = _stmt.getText(_columnIndexOfShareLink)
          }
          val _tmpShopOrderNumber: String?
          if (_stmt.isNull(_columnIndexOfShopOrderNumber)) {
            _tmpShopOrderNumber = null
          } else {
            _tmpShopOrderNumber = _stmt.getText(_columnIndexOfShopOrderNumber)
          }
          val _tmpWaitingForLastStatus: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWaitingForLastStatus).toInt()
          _tmpWaitingForLastStatus = _tmp_3 != 0
          _result =
              ParcelEntity(_tmpParcelId,_tmpMainCourierId,_tmpStatus,_tmpDirectionType,_tmpTrackNumber,_tmpOrigin,_tmpDestination,_tmpDestinationCountryCode,_tmpLastStatus,_tmpLastStatusDateIso,_tmpNewly,_tmpInfoJson,_tmpBarcodeType,_tmpCreatedAtIso,_tmpUpdatedAtIso,_tmpStartedTrackingAtIso,_tmpEstimatedDeliveryFromIso,_tmpEstimatedDeliveryIncludesTime,_tmpEstimatedDeliveryToIso,_tmpCheckpointsHash,_tmpShareLink,_tmpShopOrderNumber,_tmpWaitingForLastStatus)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null in two cases: when no row matches, and when the selected column is NULL. Callers
   * get the same value for both. Matching ignores ASCII letter case, as in parcel(trackNumber).
   */
  public override suspend fun parcelIdByTrackNumber(trackNumber: String): Long? {
    val _sql: String =
        "SELECT parcel_id FROM parcel WHERE track_number = ? COLLATE NOCASE"
    // Only the id column is selected, so the row is read by fixed position 0 rather than by name.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackNumber)
        val _result: Long?
        if (_stmt.step()) {
          // Declared nullable because both the no-row branch and the NULL-column branch produce
          // null.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads column 0 of a one-column result. A parcel id with no row gives null.
   */
  public override suspend fun trackNumberById(parcelId: Long): String? {
    val _sql: String = "SELECT track_number FROM parcel WHERE parcel_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the parcel with its products, checkpoints, routes, local params, extra track numbers and
   * consolidation info. It queries again whenever any of the seven listed tables changes. The true
   * flag runs each pass inside a transaction, so the parent row and the six child queries read the
   * same database state. A missing parcel emits null. A parcel with no parcel_local_params row
   * makes the emission throw IllegalStateException.
   */
  public override fun parcelWithRelations(id: Long): Flow<ParcelAndRelations?> {
    val _sql: String = "SELECT * FROM parcel WHERE parcel_id = ?"
    // The table list must name every table the relations read. A table left out would not trigger
    // a new emission when its rows change.
    return createFlow(__db, true, arrayOf("product", "checkpoint", "routes", "parcel_local_params",
        "extra_track_number", "consolidation_info", "parcel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Indexes are resolved before the first pass, and both passes reuse them.
        val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_stmt, "parcel_id")
        val _columnIndexOfMainCourierId: Int = getColumnIndexOrThrow(_stmt, "main_courier_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDirectionType: Int = getColumnIndexOrThrow(_stmt, "direction_type")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "track_number")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationCountryCode: Int = getColumnIndexOrThrow(_stmt,
            "destination_country_code")
        val _columnIndexOfLastStatus: Int = getColumnIndexOrThrow(_stmt, "last_status")
        val _columnIndexOfLastStatusDateIso: Int = getColumnIndexOrThrow(_stmt,
            "last_status_date_iso")
        val _columnIndexOfNewly: Int = getColumnIndexOrThrow(_stmt, "newly")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "info_json")
        val _columnIndexOfBarcodeType: Int = getColumnIndexOrThrow(_stmt, "barcode_type")
        val _columnIndexOfCreatedAtIso: Int = getColumnIndexOrThrow(_stmt, "created_at_iso")
        val _columnIndexOfUpdatedAtIso: Int = getColumnIndexOrThrow(_stmt, "updated_at_iso")
        val _columnIndexOfStartedTrackingAtIso: Int = getColumnIndexOrThrow(_stmt,
            "started_tracking_at_iso")
        val _columnIndexOfEstimatedDeliveryFromIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_from_iso")
        val _columnIndexOfEstimatedDeliveryIncludesTime: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_date_includes_time")
        val _columnIndexOfEstimatedDeliveryToIso: Int = getColumnIndexOrThrow(_stmt,
            "estimated_delivery_to_iso")
        val _columnIndexOfCheckpointsHash: Int = getColumnIndexOrThrow(_stmt, "checkpoints_hash")
        val _columnIndexOfShareLink: Int = getColumnIndexOrThrow(_stmt, "share_link")
        val _columnIndexOfShopOrderNumber: Int = getColumnIndexOrThrow(_stmt, "shop_order_number")
        val _columnIndexOfWaitingForLastStatus: Int = getColumnIndexOrThrow(_stmt,
            "waiting_for_last_status")
        // One map per relation, keyed by parcel_id. List relations get an empty list up front, so
        // a parcel with no child rows still ends with an empty list. Single-valued relations get a
        // null placeholder that their helper later replaces.
        val _collectionProducts: LongSparseArray<MutableList<ProductEntity>> =
            LongSparseArray<MutableList<ProductEntity>>()
        val _collectionCheckpointEntity: LongSparseArray<MutableList<CheckpointEntity>> =
            LongSparseArray<MutableList<CheckpointEntity>>()
        val _collectionRoutes: LongSparseArray<MutableList<TitledCoordinatesEntity>> =
            LongSparseArray<MutableList<TitledCoordinatesEntity>>()
        // Nullable value type: the key is registered with null and the helper overwrites it when a
        // row is found.
        val _collectionParamsEntity: LongSparseArray<ParcelLocalParamsEntity?> =
            LongSparseArray<ParcelLocalParamsEntity?>()
        val _collectionExtraTrackNumberEntity: LongSparseArray<MutableList<ExtraTrackNumberEntity>> =
            LongSparseArray<MutableList<ExtraTrackNumberEntity>>()
        val _collectionInfoEntityList:
            LongSparseArray<ConsolidationInfoEntity?> = LongSparseArray<ConsolidationInfoEntity?>()
        // First pass. It walks every row only to register its parcel_id in each map; the parcel
        // itself is built in the second pass.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfParcelId)
          // containsKey stops a second row with the same id from replacing a list that is already
          // registered.
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, ArrayList<ProductEntity>())
          }
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfParcelId)
          if (!_collectionCheckpointEntity.containsKey(_tmpKey_1)) {
            _collectionCheckpointEntity.put(_tmpKey_1, ArrayList<CheckpointEntity>())
          }
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_columnIndexOfParcelId)
          if (!_collectionRoutes.containsKey(_tmpKey_2)) {
            _collectionRoutes.put(_tmpKey_2, ArrayList<TitledCoordinatesEntity>())
          }
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_columnIndexOfParcelId)
          // put(key, null) marks the key as wanted. The params helper finds rows with containsKey
          // and overwrites this placeholder.
          _collectionParamsEntity.put(_tmpKey_3, null)
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_columnIndexOfParcelId)
          if (!_collectionExtraTrackNumberEntity.containsKey(_tmpKey_4)) {
            _collectionExtraTrackNumberEntity.put(_tmpKey_4, ArrayList<ExtraTrackNumberEntity>())
          }
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(_columnIndexOfParcelId)
          // Same placeholder scheme for the single consolidation-info relation.
          _collectionInfoEntityList.put(_tmpKey_5, null)
        }
        // reset rewinds the statement and keeps its bound id, so the step below reads the first
        // row again after the child maps are filled. Without it, step would continue past the last
        // row and return false.
        _stmt.reset()
        // Each helper runs its own IN query on this same connection and fills its own map, so the
        // order of these calls does not change the result.
        __fetchRelationshipproductAsnetLorrotraDataInternalDbDaosProductsProductEntity(_connection,
            _collectionProducts)
        __fetchRelationshipcheckpointAsnetLorrotraDataInternalDbDaosCheckpointCheckpointEntity(_connection,
            _collectionCheckpointEntity)
        // Routes are keyed by the same parcel_id as the other relations.
        __fetchRelationshiproutesAsnetLorrotraDataInternalDbDaosMappointTitledCoordinatesEntity(_connection,
            _collectionRoutes)
        __fetchRelationshipparcelLocalParamsAsnetLorrotraDataInternalDbDaosParcelLocalParamsParcelLocalParamsEntity(_connection,
            _collectionParamsEntity)
        __fetchRelationshipextraTrackNumberAsnetLorrotraDataInternalDbDaosExtratracknumberExtraTrackNumberEntity(_connection,
            _collectionExtraTrackNumberEntity)
        __fetchRelationshipconsolidationInfoAsnetLorrotraDataInternalDbDaosConsolidationInfoConsolidationInfoEntity(_connection,
            _collectionInfoEntityList)
        // Second pass. It reads only the first row again, which is the row whose id the first pass
        // registered.
        val _result: ParcelAndRelations?
        if (_stmt.step()) {
          val _tmpParcel: ParcelEntity
          val _tmpParcelId_1: Long
          _tmpParcelId_1 = _stmt.getLong(_columnIndexOfParcelId)
          val _tmpMainCourierId: Long
          _tmpMainCourierId = _stmt.getLong(_columnIndexOfMainCourierId)
          val _tmpStatus: Parcel.Status
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfStatus)
          _tmpStatus = __converters.toStatus(_tmp)
          val _tmpDirectionType: Int
          _tmpDirectionType = _stmt.getLong(_columnIndexOfDirectionType).toInt()
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          val _tmpOrigin: String
          _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
          val _tmpDestination: String
          _tmpDestination = _stmt.getText(_columnIndexOfDestination)
          val _tmpDestinationCountryCode: String?
          if (_stmt.isNull(_columnIndexOfDestinationCountryCode)) {
            _tmpDestinationCountryCode = null
          } else {
            _tmpDestinationCountryCode = _stmt.getText(_columnIndexOfDestinationCountryCode)
          }
          val _tmpLastStatus: String
          _tmpLastStatus = _stmt.getText(_columnIndexOfLastStatus)
          val _tmpLastStatusDateIso: String?
          if (_stmt.isNull(_columnIndexOfLastStatusDateIso)) {
            _tmpLastStatusDateIso = null
          } else {
            _tmpLastStatusDateIso = _stmt.getText(_columnIndexOfLastStatusDateIso)
          }
          val _tmpNewly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfNewly).toInt()
          _tmpNewly = _tmp_1 != 0
          val _tmpInfoJson: String
          _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          val _tmpBarcodeType: String?
          if (_stmt.isNull(_columnIndexOfBarcodeType)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(_columnIndexOfBarcodeType)
          }
          val _tmpCreatedAtIso: String
          _tmpCreatedAtIso = _stmt.getText(_columnIndexOfCreatedAtIso)
          val _tmpUpdatedAtIso: String
          _tmpUpdatedAtIso = _stmt.getText(_columnIndexOfUpdatedAtIso)
          val _tmpStartedTrackingAtIso: String
          _tmpStartedTrackingAtIso = _stmt.getText(_columnIndexOfStartedTrackingAtIso)
          val _tmpEstimatedDeliveryFromIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryFromIso)) {
            _tmpEstimatedDeliveryFromIso = null
          } else {
            _tmpEstimatedDeliveryFromIso = _stmt.getText(_columnIndexOfEstimatedDeliveryFromIso)
          }
          val _tmpEstimatedDeliveryIncludesTime: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEstimatedDeliveryIncludesTime).toInt()
          _tmpEstimatedDeliveryIncludesTime = _tmp_2 != 0
          val _tmpEstimatedDeliveryToIso: String?
          if (_stmt.isNull(_columnIndexOfEstimatedDeliveryToIso)) {
            _tmpEstimatedDeliveryToIso = null
          } else {
            _tmpEstimatedDeliveryToIso = _stmt.getText(_columnIndexOfEstimatedDeliveryToIso)
          }
          val _tmpCheckpointsHash: String?
          if (_stmt.isNull(_columnIndexOfCheckpointsHash)) {
            _tmpCheckpointsHash = null
          } else {
            _tmpCheckpointsHash = _stmt.getText(_columnIndexOfCheckpointsHash)
          }
          val _tmpShareLink: String?
          if (_stmt.isNull(_columnIndexOfShareLink)) {
            _tmpShareLink = null
          } else {
            _tmpShareLink = _stmt.getText(_columnIndexOfShareLink)
          }
          val _tmpShopOrderNumber: String?
          if (_stmt.isNull(_columnIndexOfShopOrderNumber)) {
            _tmpShopOrderNumber = null
          } else {
            _tmpShopOrderNumber = _stmt.getText(_columnIndexOfShopOrderNumber)
          }
          val _tmpWaitingForLastStatus: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWaitingForLastStatus).toInt()
          _tmpWaitingForLastStatus = _tmp_3 != 0
          // The parcel is rebuilt from the rewound row with the same column indexes as in the
          // first pass.
          _tmpParcel =
              ParcelEntity(_tmpParcelId_1,_tmpMainCourierId,_tmpStatus,_tmpDirectionType,_tmpTrackNumber,_tmpOrigin,_tmpDestination,_tmpDestinationCountryCode,_tmpLastStatus,_tmpLastStatusDateIso,_tmpNewly,_tmpInfoJson,_tmpBarcodeType,_tmpCreatedAtIso,_tmpUpdatedAtIso,_tmpStartedTrackingAtIso,_tmpEstimatedDeliveryFromIso,_tmpEstimatedDeliveryIncludesTime,_tmpEstimatedDeliveryToIso,_tmpCheckpointsHash,_tmpShareLink,_tmpShopOrderNumber,_tmpWaitingForLastStatus)
          val _tmpProductsCollection: MutableList<ProductEntity>
          val _tmpKey_6: Long
          _tmpKey_6 = _stmt.getLong(_columnIndexOfParcelId)
          // The error branch cannot run for a key seen in the first pass, since every such key
          // received a list there.
          _tmpProductsCollection =
              _collectionProducts.get(_tmpKey_6) ?:
              error("Required value was null.")
          val _tmpCheckpointsCollection: MutableList<CheckpointEntity>
          val _tmpKey_7: Long
          _tmpKey_7 = _stmt.getLong(_columnIndexOfParcelId)
          _tmpCheckpointsCollection =
              _collectionCheckpointEntity.get(_tmpKey_7) ?:
              error("Required value was null.")
          val _tmpRoutesCollection: MutableList<TitledCoordinatesEntity>
          val _tmpKey_8: Long
          _tmpKey_8 = _stmt.getLong(_columnIndexOfParcelId)
          _tmpRoutesCollection =
              _collectionRoutes.get(_tmpKey_8) ?:
              error("Required value was null.")
          val _tmpParams: ParcelLocalParamsEntity
          val _tmpKey_9: Long
          _tmpKey_9 = _stmt.getLong(_columnIndexOfParcelId)
          // params is required. If parcel_local_params has no row for this parcel, the placeholder
          // stays null and this line throws, and the exception reaches the flow's collector.
          _tmpParams =
              _collectionParamsEntity.get(_tmpKey_9) ?:
              error("Relationship item 'params' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'parcel_id' and entityColumn named 'parcel_id'.")
          val _tmpExtraTrackNumberCollection: MutableList<ExtraTrackNumberEntity>
          val _tmpKey_10: Long
          _tmpKey_10 = _stmt.getLong(_columnIndexOfParcelId)
          _tmpExtraTrackNumberCollection =
              _collectionExtraTrackNumberEntity.get(_tmpKey_10) ?:
              error("Required value was null.")
          val _tmpInfoEntityList:
              ConsolidationInfoEntity?
          val _tmpKey_11: Long
          _tmpKey_11 = _stmt.getLong(_columnIndexOfParcelId)
          // Consolidation info stays null when no consolidation_info row references the parcel,
          // and no error is raised for that case.
          _tmpInfoEntityList = _collectionInfoEntityList.get(_tmpKey_11)
          // Combines the parcel with the six relation values in ParcelAndRelations' parameter
          // order.
          _result =
              ParcelAndRelations(_tmpParcel,_tmpProductsCollection,_tmpCheckpointsCollection,_tmpRoutesCollection,_tmpParams,_tmpExtraTrackNumberCollection,_tmpInfoEntityList)
        } else {
          _result = null
        }
        // Returning null here emits null to collectors instead of ending the flow.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts distinct parcels in parcel_search_values that match the archived flag and status, and
   * counts again whenever that view's data changes. Grouping by main_parcel_id collapses a
   * parcel's several search rows into one, so a parcel with three rows counts once. Status -2
   * turns the status test off through the `? == -2 OR` clause; any other value must equal
   * main_parcel_status.
   */
  public override fun count(archived: Boolean, status: Long): Flow<Int> {
    val _sql: String =
        "\n            SELECT COUNT(*) FROM (\n                SELECT `main_parcel_id`\n                  FROM `parcel_search_values`\n                 WHERE `main_parcel_archived` == ?\n                   AND (? == -2 OR `main_parcel_status` == ?)\n              GROUP BY `main_parcel_id`\n          )\n        "
    // The false flag runs each count outside a transaction; it is a single statement.
    return createFlow(__db, false, arrayOf("parcel_search_values")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (archived) 1 else 0
        // archived is bound as 1 or 0 to compare with main_parcel_archived.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // The same status value fills parameters 2 and 3: once for the -2 test and once for the
        // equality test.
        _stmt.bindLong(_argIndex, status)
        _argIndex = 3
        _stmt.bindLong(_argIndex, status)
        val _result: Int
        // COUNT(*) returns a row even when nothing matches, with the value 0. The else branch is a
        // fallback that returns the same 0.
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * True when parcel_search_values holds any row at all, archived or not. The grouping does not
   * change the answer, because any row forms at least one group.
   */
  public override fun areThereDisplayedParcels(): Flow<Boolean> {
    val _sql: String =
        "\n            SELECT COUNT(*) > 0 FROM (\n                SELECT `main_parcel_id`\n                  FROM `parcel_search_values`\n              GROUP BY `main_parcel_id`\n          )\n        "
    return createFlow(__db, false, arrayOf("parcel_search_values")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          // The SQL comparison yields 1 or 0, which becomes true or false here.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns those input track numbers that exist in parcel. The comparison is exact and
   * case-sensitive, unlike the NOCASE lookups. The SQL is rebuilt for each call with one
   * placeholder per element. An empty collection produces IN (), which SQLite accepts and which
   * matches nothing, so the result is an empty list. Output order is whatever SQLite returns, not
   * input order.
   */
  public override fun filterKnownTrackNumbers(trackNumbers: Collection<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT `track_number`\n")
    _stringBuilder.append("              FROM `parcel`\n")
    _stringBuilder.append("             WHERE `track_number` IN (")
    val _inputSize: Int = trackNumbers.size
    // appendPlaceholders writes _inputSize question marks separated by commas; for example, 3
    // inputs give ?,?,?.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    // Blocking read: the caller's thread waits until all matching rows have been read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at 1 and advances once per element, so the nth element fills the nth
        // placeholder.
        for (_item: String in trackNumbers) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The LEFT JOIN keeps parcels that have no parcel_local_params row, so both archived and
   * unarchived parcels count. A join that yields several rows for one parcel only raises the count
   * above zero. Matching ignores ASCII letter case.
   */
  public override suspend fun contains(trackNumber: String): Boolean {
    // COUNT(...) > 0 evaluates to 1 or 0 inside SQLite, so only a single integer is read back.
    val _sql: String =
        "\n               SELECT COUNT(parcel.parcel_id) > 0\n                 FROM parcel\n            LEFT JOIN parcel_local_params\n                   ON parcel.parcel_id = parcel_local_params.parcel_id\n                WHERE parcel.track_number = ? COLLATE NOCASE\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackNumber)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every parcel id in the order SQLite returns them. An empty table gives an empty list.
   */
  public override suspend fun allParcelsIds(): List<Long> {
    // No join and no filter: archived and consolidated parcels are included.
    val _sql: String = "SELECT parcel.parcel_id FROM parcel"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query uses a LEFT JOIN, but the WHERE on parcel_local_params.archived = 0 drops any parcel
   * without a params row, because NULL = 0 is not true. Only parcels whose params row has archived
   * equal to 0 are returned.
   */
  public override suspend fun trackNumbers(): List<String> {
    // The comparison is on the joined params column, not on any column of parcel.
    val _sql: String =
        "\n                SELECT track_number\n                  FROM parcel\n             LEFT JOIN parcel_local_params\n                    ON parcel.parcel_id = parcel_local_params.parcel_id \n                 WHERE parcel_local_params.archived = 0\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same join as trackNumbers but keeps archived = 1. Parcels without a params row are left out
   * here as well.
   */
  public override suspend fun archivedParcelIds(): List<Long> {
    val _sql: String =
        "\n                SELECT `parcel`.`parcel_id`\n                  FROM `parcel`\n             LEFT JOIN `parcel_local_params`\n                    ON `parcel`.`parcel_id` = `parcel_local_params`.`parcel_id`\n                 WHERE `parcel_local_params`.`archived` = 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of the track numbers that parcel_with_consolidation lists under the given
   * consolidation parcel id. An id with no entries yields an empty list.
   */
  public override fun consolidatedTrackNumbers(parcelId: Long): List<String> {
    val _sql: String =
        "\n            SELECT `track_number`\n              FROM `parcel_with_consolidation`\n             WHERE `consolidation_parcel_id`=?\n        "
    // Runs on the caller's thread outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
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
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other single-row reads, this one returns a non-null String. A missing parcel
   * therefore makes the call throw IllegalStateException instead of returning null.
   */
  public override suspend fun lastStatusDateIso(parcelId: Long): String {
    val _sql: String =
        "\n            SELECT `last_status_date_iso`\n              FROM `parcel`\n             WHERE `parcel_id` = ?\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: String
        if (_stmt.step()) {
          val _tmp: String
          _tmp = _stmt.getText(0)
          _result = _tmp
        } else {
          // error throws IllegalStateException with this message when no row matches parcelId.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.")
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the updatable_parcel view and keeps only rows that have a shop order number. Each row
   * becomes ImportedOrderInfoQuery(id, track number, order number), read by fixed positions 0–2.
   */
  public override suspend fun allImportedOrders(): List<ImportedOrderInfoQuery> {
    val _sql: String =
        "\n             SELECT `parcel_id`,\n                    `track_number`,\n                    `shop_order_number`\n               FROM `updatable_parcel`\n              WHERE `shop_order_number` IS NOT NULL\n        "
    // The IS NOT NULL filter means column 2 holds text whenever a row is returned.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<ImportedOrderInfoQuery> = mutableListOf()
        while (_stmt.step()) {
          val _item: ImportedOrderInfoQuery
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(0)
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(1)
          val _tmpOrderNumber: String
          _tmpOrderNumber = _stmt.getText(2)
          _item = ImportedOrderInfoQuery(_tmpParcelId,_tmpTrackNumber,_tmpOrderNumber)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike allImportedOrders, this reads the parcel table directly. It returns the order for any
   * parcel that has a shop order number, whether or not updatable_parcel includes that parcel. It
   * returns null when the parcel is missing or has no order number.
   */
  public override suspend fun importedOrder(parcelId: Long): ImportedOrderInfoQuery? {
    val _sql: String =
        "\n             SELECT `parcel_id`,\n                    `track_number`,\n                    `shop_order_number`\n               FROM `parcel`\n              WHERE `parcel_id` = ?\n                AND `shop_order_number` IS NOT NULL\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: ImportedOrderInfoQuery?
        if (_stmt.step()) {
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(0)
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(1)
          val _tmpOrderNumber: String
          _tmpOrderNumber = _stmt.getText(2)
          _result = ImportedOrderInfoQuery(_tmpParcelId,_tmpTrackNumber,_tmpOrderNumber)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ids of every row in updatable_parcel, in the order SQLite returns them.
   */
  public override suspend fun idsOfAllUpdatableParcels(): List<Long> {
    val _sql: String = "SELECT `parcel_id` FROM `updatable_parcel`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists updatable parcel ids whose stored status equals the given status.
   */
  public override suspend fun idsOfUpdatableParcelsWithStatus(status: Parcel.Status.UpdatableStatus): List<Long> {
    // The backtick-quoted view name ends the identifier, so WHERE parses even though no space
    // precedes it.
    val _sql: String =
        "SELECT `parcel_id` FROM `updatable_parcel`WHERE `status` == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument goes through the same converter that writes the status column, so it is
        // compared with the stored Long rather than an ordinal.
        _stmt.bindLong(_argIndex, __converters.toLong(status))
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) == 1 is true only for exactly one matching row. No row gives false, and so would two
   * or more rows with this id in the view.
   */
  public override suspend fun isUpdatable(parcelId: Long): Boolean {
    // The result is a single 0-or-1 integer that becomes the Boolean below.
    val _sql: String =
        "SELECT COUNT(*) == 1 FROM `updatable_parcel` WHERE `parcel_id` == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * True when any row of updatable_parcel has waiting_for_last_status set to 1. A flagged parcel
   * that is not in the view does not count.
   */
  public override suspend fun areThereWaitingForLastState(): Boolean {
    // The flag is tested with == 1, so any other stored value reads as not waiting.
    val _sql: String =
        "SELECT COUNT(*) > 0 FROM `updatable_parcel` WHERE `updatable_parcel`.`waiting_for_last_status` == 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same filter as areThereWaitingForLastState, but returns the matching ids.
   */
  public override suspend fun idsOfWaitingForLastState(): List<Long> {
    val _sql: String =
        "\n            SELECT `parcel_id`\n              FROM `updatable_parcel`\n             WHERE `waiting_for_last_status` == 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the grouped parcel list for one archived flag and one status, keeping only parcels
   * where at least one search row matches searchString. It emits again when parcel_search_values
   * changes. Parameters are positional: 1–4 carry searchString, 5 the archived flag as 1 or 0, 6
   * the status, and 7–9 orderBy. Changing the SQL therefore means renumbering the binds below.
   */
  public override fun find(
    archived: Boolean,
    status: Long,
    searchString: String,
    orderBy: String,
  ): Flow<List<ParcelListItemQuery>> {
    // Wrapping searchString in '%' turns LIKE into a substring test that ignores ASCII letter
    // case, and any % or _ inside searchString acts as a wildcard. An empty searchString becomes
    // '%%', which matches any non-NULL value. Because the select list holds exactly one MIN(),
    // SQLite takes the bare columns, such as title and image_url, from the group row holding the
    // smallest product_name_to_check.
    val _sql: String =
        "\n            SELECT `main_parcel_id`,\n                   `is_packaged_item`,\n                   `image_url`,\n                   `title`,\n                   `main_parcel_updated`,\n                   `main_parcel_last_status`,\n                   `main_parcel_archived`,\n                   `main_parcel_status`,\n                   `main_parcel_direction_type`,\n                   `main_parcel_estimated_delivery_from_iso`,\n                   `main_parcel_estimated_delivery_to_iso`,\n                   `main_parcel_estimated_delivery_date_includes_time`,\n                   `main_parcel_started_tracking_at_iso`,\n                   `main_parcel_last_status_date_iso`,\n                   MIN(`product_name_to_check`),\n                   SUM(`is_packaged_item`) AS `item_count`,\n                   SUM(\n                        CASE\n                        WHEN (\n                                         `description_to_check` LIKE  ('%' || ? || '%')\n                              OR        `track_number_to_check` LIKE  ('%' || ? || '%')\n                              OR        `product_name_to_check` LIKE  ('%' || ? || '%')\n                              OR  `extra_track_number_to_check` LIKE  ('%' || ? || '%')\n                        )\n                        THEN 1\n                        ELSE 0\n                         END\n                   ) AS `number_of_matches`\n              FROM `parcel_search_values`\n             WHERE ? == `main_parcel_archived` \n               AND ? IN (-2, `main_parcel_status`)\n          GROUP BY `main_parcel_id`\n            HAVING `number_of_matches` > 0\n          ORDER BY \n                   CASE ?\n                   WHEN 'TITLE'\n                   THEN `title`\n                    END,\n\n                   CASE ?\n                   WHEN 'LAST_STATUS_DATE'\n                   THEN `main_parcel_last_status_date_iso`\n                    END\n                   DESC,\n\n                   CASE ?\n                   WHEN 'STARTED_TRACKING_AT_DATE'\n                   THEN `main_parcel_started_tracking_at_iso`\n                    END\n                   DESC\n        "
    // Runs each emission without a transaction; it is a single SELECT.
    return createFlow(__db, false, arrayOf("parcel_search_values")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same text fills each of the four LIKE patterns, so a parcel matches when any one of
        // the four checked columns contains it.
        _stmt.bindText(_argIndex, searchString)
        _argIndex = 2
        _stmt.bindText(_argIndex, searchString)
        _argIndex = 3
        _stmt.bindText(_argIndex, searchString)
        _argIndex = 4
        _stmt.bindText(_argIndex, searchString)
        _argIndex = 5
        // Compared with main_parcel_archived, so true keeps only archived parcels and false only
        // unarchived ones.
        val _tmp: Int = if (archived) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 6
        // Status -2 passes every row through `? IN (-2, main_parcel_status)`. Status 3, for
        // example, keeps only rows whose main_parcel_status is 3.
        _stmt.bindLong(_argIndex, status)
        // Each CASE yields a value only when orderBy equals its keyword and NULL for every row
        // otherwise, so one key decides the order. 'TITLE' sorts by title ascending.
        // 'LAST_STATUS_DATE' and 'STARTED_TRACKING_AT_DATE' sort their ISO text descending, with
        // NULL dates last. Any other string leaves the order to SQLite.
        _argIndex = 7
        _stmt.bindText(_argIndex, orderBy)
        _argIndex = 8
        _stmt.bindText(_argIndex, orderBy)
        _argIndex = 9
        _stmt.bindText(_argIndex, orderBy)
        val _result: MutableList<ParcelListItemQuery> = mutableListOf()
        // One ParcelListItemQuery per group that passed HAVING, in the ORDER BY sequence.
        while (_stmt.step()) {
          val _item: ParcelListItemQuery
          val _tmpMainParcelId: Long
          _tmpMainParcelId = _stmt.getLong(0)
          val _tmpItemCount: Int
          // item_count sits at position 15: the select list places it after the 14 single columns
          // (0–13) and the MIN column (14).
          _tmpItemCount = _stmt.getLong(15).toInt()
          val _tmpIsPackagedItem: Boolean
          val _tmp_1: Int
          // is_packaged_item here is the value from the group row chosen for the bare columns, not
          // a sum.
          _tmp_1 = _stmt.getLong(1).toInt()
          _tmpIsPackagedItem = _tmp_1 != 0
          val _tmpImageUrl: String?
          if (_stmt.isNull(2)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(2)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(3)
          val _tmpMainParcelUpdated: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(4).toInt()
          _tmpMainParcelUpdated = _tmp_2 != 0
          val _tmpMainParcelLastStatus: String
          _tmpMainParcelLastStatus = _stmt.getText(5)
          val _tmpMainParcelArchived: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(6).toInt()
          _tmpMainParcelArchived = _tmp_3 != 0
          val _tmpMainParcelStatus: Long
          _tmpMainParcelStatus = _stmt.getLong(7)
          val _tmpMainParcelDirectionType: Int
          _tmpMainParcelDirectionType = _stmt.getLong(8).toInt()
          val _tmpMainParcelEstimatedDeliveryFromIso: String?
          if (_stmt.isNull(9)) {
            _tmpMainParcelEstimatedDeliveryFromIso = null
          } else {
            _tmpMainParcelEstimatedDeliveryFromIso = _stmt.getText(9)
          }
          val _tmpMainParcelEstimatedDeliveryToIso: String?
          if (_stmt.isNull(10)) {
            _tmpMainParcelEstimatedDeliveryToIso = null
          } else {
            _tmpMainParcelEstimatedDeliveryToIso = _stmt.getText(10)
          }
          val _tmpMainParcelEstimatedDeliveryDateIncludesTime: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(11).toInt()
          _tmpMainParcelEstimatedDeliveryDateIncludesTime = _tmp_5 != 0
          val _tmpMainParcelStartedTrackingAtIso: String
          _tmpMainParcelStartedTrackingAtIso = _stmt.getText(12)
          val _tmpMainParcelLastStatusDateIso: String?
          if (_stmt.isNull(13)) {
            _tmpMainParcelLastStatusDateIso = null
          } else {
            _tmpMainParcelLastStatusDateIso = _stmt.getText(13)
          }
          // Passes last-status date before started-tracking, the reverse of their select positions
          // 12 and 13. The call order is what must match ValuesToDisplay's parameters.
          val _tmpDisplayValues: ValuesToDisplay = ValuesToDisplay(_tmpIsPackagedItem,_tmpImageUrl,_tmpTitle,_tmpMainParcelUpdated,_tmpMainParcelLastStatus,_tmpMainParcelArchived,_tmpMainParcelStatus,_tmpMainParcelDirectionType,_tmpMainParcelEstimatedDeliveryFromIso,_tmpMainParcelEstimatedDeliveryToIso,_tmpMainParcelEstimatedDeliveryDateIncludesTime,_tmpMainParcelLastStatusDateIso,_tmpMainParcelStartedTrackingAtIso)
          _item = ParcelListItemQuery(_tmpMainParcelId,_tmpItemCount,_tmpDisplayValues)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the courier id for the parcel, or null when the parcel is absent. It runs again only
   * when parcel changes. LIMIT 1 stops after the first matching row.
   */
  public override fun mainCourierId(parcelId: Long): Flow<Long?> {
    val _sql: String =
        "\n           SELECT `main_courier_id`\n             FROM `parcel`\n            WHERE `parcel_id` = ?\n            LIMIT 1\n        "
    // Only parcel is observed, because that is the only table this query reads.
    return createFlow(__db, false, arrayOf("parcel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Statuses are raw Longs compared directly with the stored status column; they are not converted
   * through __converters. An empty list builds IN (), which matches nothing and yields false. The
   * aggregate always returns one row, so LIMIT 1 does not change the result.
   */
  public override suspend fun atLeastOneParcelWithStatusFrom(statuses: List<Long>): Boolean {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT COUNT(`parcel`.`parcel_id`) > 0\n")
    _stringBuilder.append("              FROM `parcel` \n")
    _stringBuilder.append("             WHERE `parcel`.`status`\n")
    _stringBuilder.append("                IN (")
    // The placeholder count follows statuses.size, and the loop below binds in the same order.
    val _inputSize: Int = statuses.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("             LIMIT 1")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in statuses) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a ParcelSummaryQuery for one parcel, with its extra track numbers, couriers,
   * checkpoints, acknowledged consolidation info and routes. It runs again when any of the eight
   * listed tables or views changes. It uses the same two-pass scheme as parcelWithRelations, but
   * keys everything on column 0, parcel.parcel_id, and the false flag runs it outside a
   * transaction. A missing parcel emits null.
   */
  public override fun summary(parcelId: Long): Flow<ParcelSummaryQuery?> {
    val _sql: String =
        "\n             SELECT `parcel`.`parcel_id`,\n                    `track_number`,\n                    `share_link`,\n                    `barcode_type`,\n                    `status`,\n                    `archived`,\n                    `direction_type`,\n                    `origin`,\n                    `destination`,\n                    `started_tracking_at_iso`,\n                    `estimated_delivery_date_includes_time`,\n                    `estimated_delivery_from_iso`,\n                    `estimated_delivery_to_iso`,\n                    `info_json`,\n                    `description`\n               FROM `parcel`\n          LEFT JOIN `parcel_local_params`\n                 ON `parcel_local_params`.`parcel_id`=`parcel`.`parcel_id`\n              WHERE `parcel`.`parcel_id` = ?\n        "
    // The list includes the junction table and courier, because the courier relation reads both.
    return createFlow(__db, false, arrayOf("extra_track_number", "parcel_courier_cross_ref",
        "courier", "checkpoint", "added_acknowledged_consolidation_info", "routes", "parcel",
        "parcel_local_params")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        // One map per relation, keyed by parcel id. Lists start empty, and the single view
        // relation starts as a null placeholder.
        val _collectionExtraTrackNumberList:
            LongSparseArray<MutableList<ExtraTrackNumberEntity>> =
            LongSparseArray<MutableList<ExtraTrackNumberEntity>>()
        val _collectionCourierList: LongSparseArray<MutableList<CourierQuery>> =
            LongSparseArray<MutableList<CourierQuery>>()
        val _collectionCheckpoinList: LongSparseArray<MutableList<CheckpointEntity>> =
            LongSparseArray<MutableList<CheckpointEntity>>()
        val _collectionAcknowledgedConsolidationInfoView:
            LongSparseArray<AddedAcknowledgedConsolidationInfoView?> =
            LongSparseArray<AddedAcknowledgedConsolidationInfoView?>()
        val _collectionCoordinatesList: LongSparseArray<MutableList<TitledCoordinatesEntity>> =
            LongSparseArray<MutableList<TitledCoordinatesEntity>>()
        // First pass: registers the id of each returned row in all five maps.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(0)
          if (!_collectionExtraTrackNumberList.containsKey(_tmpKey)) {
            _collectionExtraTrackNumberList.put(_tmpKey, ArrayList<ExtraTrackNumberEntity>())
          }
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(0)
          if (!_collectionCourierList.containsKey(_tmpKey_1)) {
            _collectionCourierList.put(_tmpKey_1, ArrayList<CourierQuery>())
          }
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(0)
          if (!_collectionCheckpoinList.containsKey(_tmpKey_2)) {
            _collectionCheckpoinList.put(_tmpKey_2, ArrayList<CheckpointEntity>())
          }
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(0)
          // Placeholder for the single-valued view relation; the helper replaces it only when a
          // view row exists.
          _collectionAcknowledgedConsolidationInfoView.put(_tmpKey_3, null)
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(0)
          if (!_collectionCoordinatesList.containsKey(_tmpKey_4)) {
            _collectionCoordinatesList.put(_tmpKey_4, ArrayList<TitledCoordinatesEntity>())
          }
        }
        // Rewinds the statement and keeps the bound parcelId, so the parent row can be read again
        // after the helpers run.
        _stmt.reset()
        __fetchRelationshipextraTrackNumberAsnetLorrotraDataInternalDbDaosExtratracknumberExtraTrackNumberEntity(_connection,
            _collectionExtraTrackNumberList)
        // Couriers come through the parcel_courier_cross_ref junction, not a direct foreign key.
        __fetchRelationshipcourierAsnetLorrotraDataInternalDbDaosParcelParcelSummaryQueryCourierQuery(_connection,
            _collectionCourierList)
        __fetchRelationshipcheckpointAsnetLorrotraDataInternalDbDaosCheckpointCheckpointEntity(_connection,
            _collectionCheckpoinList)
        __fetchRelationshipaddedAcknowledgedConsolidationInfoAsnetLorrotraDataInternalDbViewsConsolidationAddedAcknowledgedConsolidationInfoView(_connection,
            _collectionAcknowledgedConsolidationInfoView)
        __fetchRelationshiproutesAsnetLorrotraDataInternalDbDaosMappointTitledCoordinatesEntity(_connection,
            _collectionCoordinatesList)
        // Second pass reads the first row again and maps it by fixed positions 0–14.
        val _result: ParcelSummaryQuery?
        if (_stmt.step()) {
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(0)
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(1)
          val _tmpShareLink: String?
          if (_stmt.isNull(2)) {
            _tmpShareLink = null
          } else {
            _tmpShareLink = _stmt.getText(2)
          }
          val _tmpBarcodeType: String?
          if (_stmt.isNull(3)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(3)
          }
          val _tmpStatus: Parcel.Status
          val _tmp: Long
          _tmp = _stmt.getLong(4)
          _tmpStatus = __converters.toStatus(_tmp)
          // With no params row, archived is NULL. SQLite's integer getter returns 0 for NULL, so
          // the summary then reports not archived.
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpArchived = _tmp_1 != 0
          val _tmpDirectionType: Int
          _tmpDirectionType = _stmt.getLong(6).toInt()
          val _tmpOrigin: String
          _tmpOrigin = _stmt.getText(7)
          val _tmpDestination: String
          _tmpDestination = _stmt.getText(8)
          val _tmpStartedTrackingAtIso: String
          _tmpStartedTrackingAtIso = _stmt.getText(9)
          val _tmpEstimatedDeliveryDateIncludesTime: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(10).toInt()
          _tmpEstimatedDeliveryDateIncludesTime = _tmp_2 != 0
          val _tmpEstimatedDeliveryFromIso: String?
          if (_stmt.isNull(11)) {
            _tmpEstimatedDeliveryFromIso = null
          } else {
            _tmpEstimatedDeliveryFromIso = _stmt.getText(11)
          }
          val _tmpEstimatedDeliveryToIso: String?
          if (_stmt.isNull(12)) {
            _tmpEstimatedDeliveryToIso = null
          } else {
            _tmpEstimatedDeliveryToIso = _stmt.getText(12)
          }
          val _tmpInfoJson: String
          _tmpInfoJson = _stmt.getText(13)
          val _tmpDescription: String?
          if (_stmt.isNull(14)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(14)
          }
          val _tmpExtraTrackNumbersCollection: MutableList<ExtraTrackNumberEntity>
          val _tmpKey_5: Long
          _tmpKey_5 = _stmt.getLong(0)
          _tmpExtraTrackNumbersCollection =
              _collectionExtraTrackNumberList.get(_tmpKey_5) ?:
              error("Required value was null.")
          val _tmpCouriersCollection: MutableList<CourierQuery>
          val _tmpKey_6: Long
          _tmpKey_6 = _stmt.getLong(0)
          _tmpCouriersCollection =
              _collectionCourierList.get(_tmpKey_6) ?:
              error("Required value was null.")
          val _tmpCheckpointsCollection: MutableList<CheckpointEntity>
          val _tmpKey_7: Long
          _tmpKey_7 = _stmt.getLong(0)
          _tmpCheckpointsCollection =
              _collectionCheckpoinList.get(_tmpKey_7) ?:
              error("Required value was null.")
          val _tmpAcknowledgedConsolidationInfoView: AddedAcknowledgedConsolidationInfoView?
          val _tmpKey_8: Long
          _tmpKey_8 = _stmt.getLong(0)
          // Nullable relation: stays null when the view has no row whose fk_parcel_id is this
          // parcel.
          _tmpAcknowledgedConsolidationInfoView =
              _collectionAcknowledgedConsolidationInfoView.get(_tmpKey_8)
          val _tmpRoutesCollection: MutableList<TitledCoordinatesEntity>
          val _tmpKey_9: Long
          _tmpKey_9 = _stmt.getLong(0)
          _tmpRoutesCollection =
              _collectionCoordinatesList.get(_tmpKey_9) ?:
              error("Required value was null.")
          // Constructor order differs from select order (archived before status, description
          // before info_json). The call must follow ParcelSummaryQuery's parameters, not the
          // column positions.
          _result =
              ParcelSummaryQuery(_tmpParcelId,_tmpTrackNumber,_tmpShareLink,_tmpBarcodeType,_tmpArchived,_tmpStatus,_tmpDirectionType,_tmpOrigin,_tmpDestination,_tmpStartedTrackingAtIso,_tmpEstimatedDeliveryDateIncludesTime,_tmpEstimatedDeliveryFromIso,_tmpEstimatedDeliveryToIso,_tmpDescription,_tmpInfoJson,_tmpExtraTrackNumbersCollection,_tmpCouriersCollection,_tmpCheckpointsCollection,_tmpAcknowledgedConsolidationInfoView,_tmpRoutesCollection)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits false when parcel_local_params has no row for the id, so a missing row and an unarchived
   * parcel emit the same value.
   */
  public override fun archived(parcelId: Long): Flow<Boolean> {
    val _sql: String =
        "\n            SELECT `archived` == 1\n              FROM `parcel_local_params`\n             WHERE `parcel_local_params`.`parcel_id` = ?\n        "
    // Observes only parcel_local_params, so changes to parcel alone do not trigger a new emission.
    return createFlow(__db, false, arrayOf("parcel_local_params")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the literal 1 into status without going through __converters. An unknown id updates no
   * row and raises no error.
   */
  public override suspend fun markAsDelivered(parcelId: Long): Unit {
    // Uses == for the key comparison, which SQLite treats the same as =.
    val _sql: String = "UPDATE parcel SET status = 1 WHERE parcel_id == ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parcelId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the parcel row by id in a write transaction. An unknown id changes nothing.
   */
  public override suspend fun delete(id: Long): Unit {
    val _sql: String = "DELETE FROM parcel WHERE parcel_id = ?"
    return performSuspending(__db, false, true) { _connection ->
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

  /**
   * Deletes every parcel that parcel_with_consolidation lists under consolidationParcelId. The
   * subquery picks the set, and one statement removes it.
   */
  public override suspend fun deleteConsolidatedParcels(consolidationParcelId: Long): Unit {
    // The IN subquery reads the view, so which parcels go depends on that view's definition.
    val _sql: String =
        "\n            DELETE FROM `parcel`\n                  WHERE `parcel_id`\n                     IN (\n                         SELECT `parcel_id`\n                           FROM `parcel_with_consolidation`\n                          WHERE `consolidation_parcel_id` = ?\n                     )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, consolidationParcelId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * archived = 1 keeps only consolidations whose own params row is archived, so a consolidation
   * without a params row keeps its parcels. Every parcel id the subquery returns is then deleted
   * from parcel.
   */
  public override suspend fun deleteParcelsOfArchivedConsolidations(): Unit {
    // The join compares the consolidation's id, not the member parcel's id, with the params table.
    val _sql: String =
        "\n            DELETE FROM `parcel`\n                  WHERE `parcel_id`\n                     IN (\n                         SELECT `parcel_with_consolidation`.`parcel_id`\n                           FROM `parcel_with_consolidation`\n                      LEFT JOIN `parcel_local_params`\n                             ON `parcel_with_consolidation`.`consolidation_parcel_id` = `parcel_local_params`.`parcel_id`\n                          WHERE `parcel_local_params`.`archived` = 1\n                     )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes parcels whose params row has archived = 1. Parcels without a params row stay.
   */
  public override suspend fun deleteArchivedParcels(): Unit {
    // The subquery reads parcel_local_params alone, so no join is needed to find archived ids.
    val _sql: String =
        "\n           DELETE FROM parcel\n                 WHERE parcel_id\n                    IN (\n                        SELECT parcel_id\n                          FROM parcel_local_params \n                         WHERE parcel_local_params.archived = 1\n                    )\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches track_number with plain ==, so unlike the NOCASE lookups the letter case must match
   * exactly. Every parcel with that exact track number is flagged; if none matches, nothing
   * changes.
   */
  public override suspend fun markAsWaitingForLastState(trackNumber: String): Unit {
    // Sets the flag to 1, the value that areThereWaitingForLastState and idsOfWaitingForLastState
    // test for.
    val _sql: String =
        "UPDATE `parcel` SET `waiting_for_last_status` = 1 WHERE `track_number` == ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackNumber)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in _map with the products whose fk_parcel_id equals its key. An empty map
   * returns at once without preparing a statement. The true flag below marks the map values as
   * lists that this helper fills in place.
   */
  private
      fun __fetchRelationshipproductAsnetLorrotraDataInternalDbDaosProductsProductEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ProductEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys are split by recursiveFetchLongSparseArray into chunks, and each chunk
    // re-enters this method. This keeps every IN list within SQLite's long-standing default limit
    // of 999 bound variables; 2500 keys, for example, become three calls.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipproductAsnetLorrotraDataInternalDbDaosProductsProductEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list is explicit, so the fixed positions assigned below stay valid.
    _stringBuilder.append("SELECT `product_id`,`shop`,`image_url`,`name`,`price`,`url`,`fk_parcel_id` FROM `product` WHERE `fk_parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the map's index order, and the placeholder count was taken from the same
    // size().
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. The early return
      // then leaves every list unchanged, and finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "fk_parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions match the SELECT list; index 6 is fk_parcel_id, passed as ProductEntity's
      // last argument.
      val _columnIndexOfProductId: Int = 0
      val _columnIndexOfShop: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfPrice: Int = 4
      val _columnIndexOfMainUrl: Int = 5
      val _columnIndexOfCheckPointId: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose key is not in this map are skipped. A key with several product rows collects
        // all of them, in row order.
        val _tmpRelation: MutableList<ProductEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ProductEntity
          val _tmpProductId: Long?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId)
          }
          val _tmpShop: String
          _tmpShop = _stmt.getText(_columnIndexOfShop)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: String
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          val _tmpMainUrl: String
          _tmpMainUrl = _stmt.getText(_columnIndexOfMainUrl)
          val _tmpCheckPointId: Long
          // The value read at position 6 is the same parent key that grouped the row.
          _tmpCheckPointId = _stmt.getLong(_columnIndexOfCheckPointId)
          _item_1 =
              ProductEntity(_tmpProductId,_tmpShop,_tmpImageUrl,_tmpName,_tmpPrice,_tmpMainUrl,_tmpCheckPointId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same chunking and key binding as the product helper, matched on checkpoint.parcel_id. Latitude
   * and longitude become null when stored as NULL, and without_date reads as true for any nonzero
   * value.
   */
  private
      fun __fetchRelationshipcheckpointAsnetLorrotraDataInternalDbDaosCheckpointCheckpointEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<CheckpointEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipcheckpointAsnetLorrotraDataInternalDbDaosCheckpointCheckpointEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Eight explicit columns, read below by positions 0–7.
    _stringBuilder.append("SELECT `checkpoint_id`,`parcel_id`,`title`,`location`,`latitude`,`longitude`,`date_iso`,`without_date` FROM `checkpoint` WHERE `parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looked up by name because the key column's position has to be known before rows are
      // matched.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParcelId: Int = 1
      val _columnIndexOfTitle: Int = 2
      val _columnIndexOfLocation: Int = 3
      val _columnIndexOfLatitude: Int = 4
      val _columnIndexOfLongitude: Int = 5
      val _columnIndexOfDateTimeIso: Int = 6
      val _columnIndexOfDateWithoutTime: Int = 7
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // get returns the list registered by the caller, so adding to it updates the caller's map
        // directly.
        val _tmpRelation: MutableList<CheckpointEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CheckpointEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpDateTimeIso: String
          _tmpDateTimeIso = _stmt.getText(_columnIndexOfDateTimeIso)
          val _tmpDateWithoutTime: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDateWithoutTime).toInt()
          _tmpDateWithoutTime = _tmp != 0
          _item_1 =
              CheckpointEntity(_tmpId,_tmpParcelId,_tmpTitle,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpDateTimeIso,_tmpDateWithoutTime)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads routes rows grouped by parcel_id. id is nullable and tested with isNull, while latitude
   * and longitude are read directly with getDouble.
   */
  private
      fun __fetchRelationshiproutesAsnetLorrotraDataInternalDbDaosMappointTitledCoordinatesEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<TitledCoordinatesEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiproutesAsnetLorrotraDataInternalDbDaosMappointTitledCoordinatesEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Routes carry their own parcel_id column, which is both the filter and the grouping key.
    _stringBuilder.append("SELECT `id`,`title`,`latitude`,`longitude`,`parcel_id` FROM `routes` WHERE `parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfLatitude: Int = 2
      val _columnIndexOfLongitude: Int = 3
      val _columnIndexOfParcelId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<TitledCoordinatesEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TitledCoordinatesEntity
          // A NULL id is kept as null rather than read as a number.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
          _item_1 =
              TitledCoordinatesEntity(_tmpId,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpParcelId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Single-valued relation. Instead of appending, each matching row replaces the key's value with
   * put, so when two rows share a parcel_id the last one read wins. The false flag passed to
   * recursiveFetchLongSparseArray matches this storage by replacing map values rather than filling
   * shared lists. Keys with no row keep their null placeholder.
   */
  private
      fun __fetchRelationshipparcelLocalParamsAsnetLorrotraDataInternalDbDaosParcelLocalParamsParcelLocalParamsEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ParcelLocalParamsEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipparcelLocalParamsAsnetLorrotraDataInternalDbDaosParcelLocalParamsParcelLocalParamsEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Reads all four params columns, including the archived flag and description used elsewhere by
    // joins.
    _stringBuilder.append("SELECT `parcel_id`,`archived`,`description`,`updated` FROM `parcel_local_params` WHERE `parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returning early on -1 leaves every placeholder null. parcelWithRelations would then throw
      // for its required params.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParcelId: Int = 0
      val _columnIndexOfArchived: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfUpdated: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // containsKey is used because the wanted keys currently map to null, and get could not
        // tell them apart from absent keys.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ParcelLocalParamsEntity
          val _tmpParcelId: Long
          _tmpParcelId = _stmt.getLong(_columnIndexOfParcelId)
          val _tmpArchived: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp != 0
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpUpdated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfUpdated).toInt()
          _tmpUpdated = _tmp_1 != 0
          _item_1 =
              ParcelLocalParamsEntity(_tmpParcelId,_tmpArchived,_tmpDescription,_tmpUpdated)
          // Overwrites the null placeholder that parcelWithRelations stored for this key.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads extra track numbers grouped by fk_parcel_id, using the same chunking as the other list
   * helpers. parcelWithRelations and summary both call it.
   */
  private
      fun __fetchRelationshipextraTrackNumberAsnetLorrotraDataInternalDbDaosExtratracknumberExtraTrackNumberEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ExtraTrackNumberEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipextraTrackNumberAsnetLorrotraDataInternalDbDaosExtratracknumberExtraTrackNumberEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Three explicit columns; the third, fk_parcel_id, is both the filter and the grouping key.
    _stringBuilder.append("SELECT `extra_track_number_id`,`track_number`,`fk_parcel_id` FROM `extra_track_number` WHERE `fk_parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "fk_parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfExtraTrackNumberId: Int = 0
      val _columnIndexOfTrackNumber: Int = 1
      val _columnIndexOfFkParcelId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row for a key outside this chunk's map finds no list and is skipped.
        val _tmpRelation: MutableList<ExtraTrackNumberEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ExtraTrackNumberEntity
          val _tmpExtraTrackNumberId: Long?
          if (_stmt.isNull(_columnIndexOfExtraTrackNumberId)) {
            _tmpExtraTrackNumberId = null
          } else {
            _tmpExtraTrackNumberId = _stmt.getLong(_columnIndexOfExtraTrackNumberId)
          }
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          val _tmpFkParcelId: Long
          _tmpFkParcelId = _stmt.getLong(_columnIndexOfFkParcelId)
          _item_1 =
              ExtraTrackNumberEntity(_tmpExtraTrackNumberId,_tmpTrackNumber,_tmpFkParcelId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same replace-by-put scheme as the params helper: at most one ConsolidationInfoEntity per
   * parcel survives. With several consolidation_info rows for one fk_parcel_id, the last row read
   * is kept.
   */
  private
      fun __fetchRelationshipconsolidationInfoAsnetLorrotraDataInternalDbDaosConsolidationInfoConsolidationInfoEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ConsolidationInfoEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipconsolidationInfoAsnetLorrotraDataInternalDbDaosConsolidationInfoConsolidationInfoEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Filters on fk_parcel_id, so only info rows that point at one of the requested parcels are
    // loaded.
    _stringBuilder.append("SELECT `consolidation_info_id`,`fk_parcel_id`,`date_iso`,`track_number` FROM `consolidation_info` WHERE `fk_parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "fk_parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfConsolidationInfoId: Int = 0
      val _columnIndexOfFkParcelId: Int = 1
      val _columnIndexOfDateIso: Int = 2
      val _columnIndexOfTrackNumber: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // containsKey is needed here too, because every wanted key still maps to its null
        // placeholder.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ConsolidationInfoEntity
          val _tmpConsolidationInfoId: Long
          _tmpConsolidationInfoId = _stmt.getLong(_columnIndexOfConsolidationInfoId)
          val _tmpFkParcelId: Long
          _tmpFkParcelId = _stmt.getLong(_columnIndexOfFkParcelId)
          val _tmpDateIso: String
          _tmpDateIso = _stmt.getText(_columnIndexOfDateIso)
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          _item_1 =
              ConsolidationInfoEntity(_tmpConsolidationInfoId,_tmpFkParcelId,_tmpDateIso,_tmpTrackNumber)
          // A later row with the same key replaces this value.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Joins parcel_courier_cross_ref to courier and groups the couriers under the junction's
   * parcel_id. The INNER JOIN drops junction rows whose courier row is missing. A parcel linked to
   * two couriers gets two entries.
   */
  private
      fun __fetchRelationshipcourierAsnetLorrotraDataInternalDbDaosParcelParcelSummaryQueryCourierQuery(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<CourierQuery>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipcourierAsnetLorrotraDataInternalDbDaosParcelParcelSummaryQueryCourierQuery(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column aliases fix the result order as courier_id, logo, website_link, then the junction's
    // parcel_id.
    _stringBuilder.append("SELECT `courier`.`courier_id` AS `courier_id`,`courier`.`logo` AS `logo`,`courier`.`website_link` AS `website_link`,_junction.`parcel_id` FROM `parcel_courier_cross_ref` AS _junction INNER JOIN `courier` ON (_junction.`courier_id` = `courier`.`courier_id`) WHERE _junction.`parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: Long
        // The key is read from fixed position 3, the junction's parcel_id, rather than looked up
        // by name.
        _tmpKey = _stmt.getLong(3)
        val _tmpRelation: MutableList<CourierQuery>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CourierQuery
          val _tmpCourierId: Long
          _tmpCourierId = _stmt.getLong(0)
          val _tmpLogoUrl: String
          _tmpLogoUrl = _stmt.getText(1)
          val _tmpWebsiteLink: String
          _tmpWebsiteLink = _stmt.getText(2)
          _item_1 = CourierQuery(_tmpCourierId,_tmpLogoUrl,_tmpWebsiteLink)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds one AddedAcknowledgedConsolidationInfoView per parcel from the view's five columns. The
   * four consolidation_info columns are nested into a ConsolidationInfoEntity, and
   * consolidation_parcel_id is passed alongside it. As in the other single-valued helpers, the
   * last row per key wins and unmatched keys stay null.
   */
  private
      fun __fetchRelationshipaddedAcknowledgedConsolidationInfoAsnetLorrotraDataInternalDbViewsConsolidationAddedAcknowledgedConsolidationInfoView(_connection: SQLiteConnection,
      _map: LongSparseArray<AddedAcknowledgedConsolidationInfoView?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipaddedAcknowledgedConsolidationInfoAsnetLorrotraDataInternalDbViewsConsolidationAddedAcknowledgedConsolidationInfoView(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Filters the view on fk_parcel_id, the same key summary registers from parcel.parcel_id.
    _stringBuilder.append("SELECT `consolidation_parcel_id`,`consolidation_info_id`,`fk_parcel_id`,`date_iso`,`track_number` FROM `added_acknowledged_consolidation_info` WHERE `fk_parcel_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the column is missing, the early return leaves every placeholder null, and summary then
      // emits a null view relation.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "fk_parcel_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfConsolidationParcelId: Int = 0
      val _columnIndexOfConsolidationInfoId: Int = 1
      val _columnIndexOfFkParcelId: Int = 2
      val _columnIndexOfDateIso: Int = 3
      val _columnIndexOfTrackNumber: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: AddedAcknowledgedConsolidationInfoView
          val _tmpConsolidationParcelId: Long
          _tmpConsolidationParcelId = _stmt.getLong(_columnIndexOfConsolidationParcelId)
          val _tmpInfo: ConsolidationInfoEntity
          val _tmpConsolidationInfoId: Long
          _tmpConsolidationInfoId = _stmt.getLong(_columnIndexOfConsolidationInfoId)
          val _tmpFkParcelId: Long
          _tmpFkParcelId = _stmt.getLong(_columnIndexOfFkParcelId)
          val _tmpDateIso: String
          _tmpDateIso = _stmt.getText(_columnIndexOfDateIso)
          val _tmpTrackNumber: String
          _tmpTrackNumber = _stmt.getText(_columnIndexOfTrackNumber)
          _tmpInfo =
              ConsolidationInfoEntity(_tmpConsolidationInfoId,_tmpFkParcelId,_tmpDateIso,_tmpTrackNumber)
          // The nested entity comes first and the consolidation parcel id second, matching this
          // constructor call.
          _item_1 = AddedAcknowledgedConsolidationInfoView(_tmpInfo,_tmpConsolidationParcelId)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the one converter this class uses, ParcelEntity.Converters, is
     * created directly in the field above rather than supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
