/*
 * Keeps a local database copy of the courier list from the API, and lets LazyLoader2 decide when
 * to reload it using updatedAtMs and expiresAfter. loadContent fetches and maps the JSON. save
 * writes couriers, then their extra fields, then selection values, and each child row is keyed by
 * its parent's returned row id. Each read (byIds, find, byParcelId) calls ensureFresh or
 * ensureFreshAndReturn first, then maps the database relations back to Courier.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.CourierRepository
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.data.internal.ErrorHandlingUtil
import net.lorrotra.data.internal.api.Api
import net.lorrotra.data.internal.api.jsons.CourierJson
import net.lorrotra.data.internal.db.SplittingQueriesUtil
import net.lorrotra.data.internal.db.daos.courier.CourierDao
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity
import net.lorrotra.data.internal.db.daos.courier.relations.CourierWithExtraFieldsAndValues

import org.joda.time.Duration

import ua.com.selmelio.lazy.loader.LazyLoader2
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class CourierRepositoryImpl @Inject constructor(
  private val api: Api,
  private val dao: CourierDao,
  private val errorHandling: ErrorHandlingUtil,
  storageValueDelegates: StorageValueDelegates
) : LazyLoader2<List<Courier>>(), CourierRepository {

  /**
   * Stored under the key "net.lorrotra.data.CourierRepositoryImpl.updatedAtMs".
   */
  override val updatedAtMs: StorageValue<Long> by storageValueDelegates.long(KEY_PREFIX + "updatedAtMs")

  override val expiresAfter: Duration = Duration.standardMinutes(30)

  override suspend fun save(newContent: List<Courier>) {
    insertCouriers(newContent)
  }

  /**
   * The API response is turned into Courier objects here, and errorHandling.retryEndlessly wraps
   * the call. The result is what save later receives to persist.
   */
  override suspend fun loadContent() = errorHandling.retryEndlessly {
    CourierJson.courierMapper.transformList(api.couriers())
  }

  override suspend fun clearCachedContent() {
    dao.deleteCouriersAndRelations()
  }

  /**
   * The order matters: extra fields need the courier's row id, and values need the field's row id.
   * So parents must be inserted before their children.
   */
  private suspend fun insertCouriers(couriers: List<Courier>) {
    val entities = CourierEntity.InverseMapperImpl.transformList(couriers)
    // Inserted row ids come back in the same order as the couriers
    val ids = dao.insertCouriers(entities)
    // ids[index] pairs each courier with its inserted row. A courier whose extraFields or items is
    // null or empty gets no extra-field rows.
    couriers.forEachIndexed { index, courier ->
      courier.extraFields?.items?.takeUnless { it.isEmpty() }?.let { extraFields ->
        insertExtraFields(ids[index], extraFields)
      }
    }
  }

  private suspend fun insertExtraFields(courierId: Long, extraFields: List<ExtraField>) {
    val entities = ExtraFieldEntity.inverseMapper(courierId).transformList(extraFields)
    val ids = dao.insertExtraFields(entities)
    extraFields.forEachIndexed { index, extraField ->
      val range = (extraField.valueType as? ExtraField.ValueType.SingleSelection)?.possibleValues?.takeUnless { it.isEmpty() } ?: return@forEachIndexed
      insertExtraFieldValues(ids[index], range)
    }
  }

  private suspend fun insertExtraFieldValues(
    extraFieldId: Long,
    extraFieldValues: List<ExtraField.ValueType.SingleSelection.Value>
  ) {
    val entities = ExtraFieldValueEntity.inverseMapper(extraFieldId).transformList(extraFieldValues)
    dao.insertExtraFieldValues(entities)
  }

  override suspend fun byIds(courierIds: Set<Long>) = ensureFreshAndReturn {
    SplittingQueriesUtil.withResult(courierIds, dao::byIds).let(CourierWithExtraFieldsAndValues.courierMapper::transformList)
  }

  override suspend fun find(searchString: String): List<Courier> = ensureFreshAndReturn {
    dao.search(searchString).let(CourierWithExtraFieldsAndValues.courierMapper::transformList)
  }

  override fun byParcelId(parcelId: Long): Flow<List<Courier>> {
    return dao.parcelCouriers(parcelId)
      .onStart {
        ensureFresh()
      }
      .map(CourierWithExtraFieldsAndValues.courierMapper::transformList)
  }

  companion object {
    private const val KEY_PREFIX = "net.lorrotra.data.CourierRepositoryImpl."
  }
}
