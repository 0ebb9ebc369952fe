/*
 * Keeps parcels in the Room database through AppDatabase's DAOs and maps entities to core types
 * with their mappers. Writes that touch several tables run in database.withTransaction, so a
 * parcel and its related rows change together. replaceRelations clears and refills every related
 * table for the given ids. Local params rows are created only for newly inserted parcels, and
 * updates set their updated flag. Reads are either suspend calls or Room Flows that emit again
 * when tables change, some of them combined or filtered here.
 */
package net.lorrotra.data

import androidx.room.withTransaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.core.parcel.search.entities.ParcelSearchParams
import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.data.internal.db.AppDatabase
import net.lorrotra.data.internal.db.SplittingQueriesUtil
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointEntity
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberEntity
import net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier.ParcelCourierCrossRef
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesEntity
import net.lorrotra.data.internal.db.daos.parcel.ParcelAndRelations
import net.lorrotra.data.internal.db.daos.parcel.ParcelEntity
import net.lorrotra.data.internal.db.daos.parcel.ParcelListItemQuery
import net.lorrotra.data.internal.db.daos.parcel.ParcelSummaryQuery
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsEntity
import net.lorrotra.data.internal.db.daos.parcel.queries.ImportedOrderInfoQuery
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdEntity
import net.lorrotra.data.internal.db.daos.products.ProductEntity

/**
 * The parcels in the database. A parcel's checkpoints, products, route, extra track numbers,
 * consolidation and couriers are replaced together with it; what the app keeps about it
 * (archived, description, updates not looked at) lives in its local params.
 */
@Singleton
internal class ParcelStorageImpl @Inject constructor(
    private val database: AppDatabase,
) : ParcelStorage {

    /**
     * These three DAOs are taken once; the others are fetched from database at each use.
     */
    private val parcelDao = database.parcelDao()
    private val localParamsDao = database.parcelLocalParamsDao()
    private val importedAndNotUpdatedDao = database.importedAndNotUpdatedParcelIdDao()

    override suspend fun parcelIdByTrackNumber(trackNumber: String): Long? =
        parcelDao.parcelIdByTrackNumber(trackNumber)

    override suspend fun parcelByTrackNumber(trackNumber: String): Parcel? =
        parcelDao.parcel(trackNumber)?.let(ParcelEntity.mapper::transform)

    /**
     * Runs the query on Dispatchers.IO before mapping, and gives null when no parcel has this id.
     */
    override suspend fun parcelById(id: Long): Parcel? =
        withContext(Dispatchers.IO) { parcelDao.parcel(id) }?.let(ParcelEntity.mapper::transform)

    /**
     * New parcels start unarchived and marked updated; stored ones keep their local params.
     * Imported orders stay listed as not updated until their first update.
     */
    override suspend fun put(parcels: ParcelsToPut) = database.withTransaction {
        val entities = ParcelEntity.from(parcels.items)
        // insertOrIgnore returns -1 for each row that already existed, index for index with
        // entities.
        val insertedIds = parcelDao.insertOrIgnore(entities)
        // For example, entities A (new) and B (stored) give ids [rowId, -1], so newIds holds only
        // A's id and B then goes through updateOrIgnore.
        val newIds = entities.filterIndexed { index, _ -> insertedIds[index] != -1L }.map { it.parcelId }
        parcelDao.updateOrIgnore(entities.filter { it.parcelId !in newIds })
        // Only new parcels get params rows, so stored parcels keep their archived flag,
        // description and updated flag.
        localParamsDao.insertOrIgnore(ParcelLocalParamsEntity.forNewParcels(newIds))
        // Relations are replaced for new and stored parcels alike.
        replaceRelations(parcels.items)
        if (parcels is ParcelsToPut.ImportedOrders) {
            // Only newly inserted ids are recorded, so a stored parcel that is imported again is
            // not marked.
            importedAndNotUpdatedDao.insert(newIds.map(::ImportedAndNotUpdatedParcelIdEntity))
        }
    }

    /**
     * The parcels changed on the server, so they are marked updated and no longer count as
     * imported and not updated.
     */
    override suspend fun update(items: Collection<ParcelDetail>) = database.withTransaction {
        val ids = items.map { it.parcelId }
        // updateOrIgnore does not insert, so parcels not yet stored get no parcel row here.
        parcelDao.updateOrIgnore(ParcelEntity.from(items))
        replaceRelations(items)
        // Sets updated for every given id and drops those ids from the imported and not updated
        // list, inside the same transaction.
        localParamsDao.setUpdated(ids, true)
        importedAndNotUpdatedDao.deleteBy(ids)
    }

    /**
     * Each DAO deletes the rows for these ids and inserts the new ones, so a detail without
     * checkpoints leaves the parcel with none. It is called only inside the put and update
     * transactions, so the whole replacement commits as one.
     */
    private suspend fun replaceRelations(items: Collection<ParcelDetail>) {
        val ids = items.map { it.parcelId }
        database.checkpointDao().deleteAndInsert(CheckpointEntity.from(items), ids)
        database.productDao().deleteAndInsert(ProductEntity.from(items), ids)
        database.titledCoordinatesDao().deleteAndInsert(TitledCoordinatesEntity.from(items), ids)
        database.extraTrackNumberDao().deleteAndInsert(ExtraTrackNumberEntity.from(items), ids)
        database.consolidationInfoDao().deleteAndInsert(ConsolidationInfoEntity.from(items), ids)
        database.parcelCourierCrossRefDao().deleteAndInsert(ParcelCourierCrossRef.from(items), ids)
    }

    override suspend fun markAsDelivered(parcelId: Long) = parcelDao.markAsDelivered(parcelId)

    override suspend fun markAsWaitingForLastState(trackNumber: String) =
        parcelDao.markAsWaitingForLastState(trackNumber)

    /** Room queries again on any write to the params, such as clearing the updated flag: only changes go on. */
    override fun archived(parcelId: Long): Flow<Boolean> = parcelDao.archived(parcelId).distinctUntilChanged()

    override suspend fun moveToArchive(parcelIds: Collection<Long>) =
        localParamsDao.setArchived(parcelIds, true)

    override suspend fun restoreFromArchive(parcelId: Long) =
        localParamsDao.setArchived(listOf(parcelId), false)

    override suspend fun allParcelsIds(): Set<Long> = parcelDao.allParcelsIds().toSet()

    /**
     * A null status returns the ids of all updatable parcels; otherwise only those with that
     * status are returned.
     */
    override suspend fun idsOfUpdatableParcels(status: Parcel.Status.UpdatableStatus?): Set<Long> =
        if (status == null) {
            parcelDao.idsOfAllUpdatableParcels()
        } else {
            parcelDao.idsOfUpdatableParcelsWithStatus(status)
        }.toSet()

    override suspend fun idsOfWaitingForLastState(): Set<Long> = parcelDao.idsOfWaitingForLastState().toSet()

    override suspend fun areThereWaitingForLastState(): Boolean = parcelDao.areThereWaitingForLastState()

    override suspend fun archivedParcelIds(): List<Long> = parcelDao.archivedParcelIds()

    /**
     * Counts unarchived parcels of any status, the same query that isTrackedParcelsListEmpty
     * compares with zero.
     */
    override fun displayableParcelsCount(): Flow<Int> = parcelDao.count(false, ParcelEntity.NO_STATUS_ID)

    /**
     * Relations without a foreign key to the parcel go first, while the archived flags still
     * exist; the items of archived consolidations go with them.
     */
    override suspend fun deleteArchivedParcels() = database.withTransaction {
        database.parcelCourierCrossRefDao().deleteRelationsOfArchivedParcels()
        parcelDao.deleteParcelsOfArchivedConsolidations()
        parcelDao.deleteArchivedParcels()
    }

    override fun mainCourierId(parcelId: Long): Flow<Long?> = parcelDao.mainCourierId(parcelId)

    override suspend fun updateDescription(parcelId: Long, description: String) =
        localParamsDao.updateDescription(parcelId, description)

    /**
     * All descriptions change in one transaction, and a null description is passed on as it is.
     */
    override suspend fun updateDescriptions(parcelIdsDescriptions: Map<Long, String?>) =
        database.withTransaction {
            parcelIdsDescriptions.forEach { (parcelId, description) ->
                localParamsDao.updateDescription(parcelId, description)
            }
        }

    override suspend fun clearUpdatedFlag(parcelId: Long) = localParamsDao.setUpdated(listOf(parcelId), false)

    override suspend fun idsOfImportedAndNotUpdatedParcels(): Set<Long> =
        importedAndNotUpdatedDao.parcelIds().toSet()

    /**
     * Declared suspend, though it only returns a Flow of the row count.
     */
    override suspend fun numberOfImportedAndNotUpdatedParcels(): Flow<Int> = importedAndNotUpdatedDao.count()

    /**
     * One count per filter; Parcel.Filter.All counts parcels of any status.
     */
    override fun counters(archived: Boolean, filters: Collection<Parcel.Filter>): Flow<Map<Parcel.Filter, Int>> {
        // combine over no flows would emit nothing, so an empty filter set gets a single empty map
        // instead.
        if (filters.isEmpty()) return flowOf(emptyMap())
        // Each filter gets its own count query, paired with the filter as its key.
        val counts = filters.map { filter -> parcelDao.count(archived, filter.statusId()).map { filter to it } }
        // Emits only after every count has emitted once, then again on any change. For example,
        // All and ByStatus(Delivered) give a map holding both filters.
        return combine(counts) { it.toMap() }
    }

    /**
     * The filter becomes a status id and the sort choice a DAO constant, and each emitted list is
     * mapped to list items.
     */
    override fun find(searchParams: ParcelSearchParams): Flow<List<ParcelListItem>> = parcelDao.find(
        archived = searchParams.archived,
        status = searchParams.filter.statusId(),
        searchString = searchParams.searchString,
        orderBy = when (searchParams.sortBy) {
            SortParcelBy.StartedTrackingAtDate -> ParcelEntity.SortBy.STARTED_TRACKING_AT_DATE
            SortParcelBy.LastStatusDate -> ParcelEntity.SortBy.LAST_STATUS_DATE
            SortParcelBy.Title -> ParcelEntity.SortBy.TITLE
        },
    ).map(ParcelListItemQuery.mapper::transformList)

    override fun isTrackedParcelsListEmpty(): Flow<Boolean> =
        parcelDao.count(false, ParcelEntity.NO_STATUS_ID).map { it == 0 }

    override suspend fun trackNumberById(parcelId: Long): String? = parcelDao.trackNumberById(parcelId)

    override suspend fun importedOrder(parcelId: Long): ImportedOrderInfo? =
        parcelDao.importedOrder(parcelId)?.let(ImportedOrderInfoQuery.mapper::transform)

    override suspend fun allImportedOrders(): Set<ImportedOrderInfo> =
        ImportedOrderInfoQuery.mapper.transformSet(parcelDao.allImportedOrders())

    override suspend fun contains(trackNumber: String): Boolean = parcelDao.contains(trackNumber)

    /**
     * As the parcel list titles it: the description, else the first product's name, else the
     * track number.
     */
    override suspend fun title(parcelId: Long): String? =
        description(parcelId)?.takeIf { it.isNotBlank() }
            ?: runCatching { database.productDao().firstProductName(parcelId) }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: trackNumberById(parcelId)

    override fun areThereDisplayedParcels(): Flow<Boolean> = parcelDao.areThereDisplayedParcels()

    override fun extraTrackNumbers(parcelId: Long): Flow<List<String>> =
        database.extraTrackNumberDao().extraTrackNumbers(parcelId).map(ExtraTrackNumberEntity.mapper::transformList)

    /**
     * Counts archived parcels of any status and compares the count with zero.
     */
    override fun isArchiveEmpty(): Flow<Boolean> = parcelDao.count(true, ParcelEntity.NO_STATUS_ID).map { it == 0 }

    override suspend fun description(parcelId: Long): String? = localParamsDao.description(parcelId)

    override suspend fun description(trackNumber: String): String? = localParamsDao.description(trackNumber)

    override suspend fun trackNumbers(): List<String> = parcelDao.trackNumbers()

    /**
     * filterNotNull means nothing is emitted while the parcel is absent. The parcel and the
     * courier ids must each emit once before the first detail, and after that either one triggers
     * a new mapping.
     */
    override fun parcelDetailsWithLocalParams(parcelId: Long): Flow<ParcelDetailWithLocalParams> = combine(
        parcelDao.parcelWithRelations(parcelId).filterNotNull(),
        database.courierDao().parcelCouriersIds(parcelId),
    ) { parcelAndRelations, courierIds ->
        ParcelAndRelations.parcelDetailMapper(courierIds).transform(parcelAndRelations)
    }

    /**
     * A missing parcel emits null rather than nothing.
     */
    override fun parcelSummary(parcelId: Long): Flow<ParcelDetails.ParcelSummary?> =
        parcelDao.summary(parcelId).map { it?.let(ParcelSummaryQuery.ParcelMapper::transform) }

    /**
     * Runs on Dispatchers.IO through SplittingQueriesUtil.withResult and returns those given
     * numbers that are already stored, each once.
     */
    override suspend fun filterKnownTrackNumbers(trackNumbers: Collection<String>): Set<String> =
        withContext(Dispatchers.IO) {
            SplittingQueriesUtil.withResult(trackNumbers) { parcelDao.filterKnownTrackNumbers(it) }.toSet()
        }

    /**
     * The parcel's couriers have no foreign key to it, so they are deleted with it here.
     */
    override suspend fun deleteParcel(parcelId: Long) = database.withTransaction {
        // The cross refs go first, inside the same transaction, so neither remains without the
        // other.
        database.parcelCourierCrossRefDao().delete(listOf(parcelId))
        parcelDao.delete(parcelId)
    }

    override suspend fun isUpdatable(parcelId: Long): Boolean = parcelDao.isUpdatable(parcelId)

    /**
     * A parcel counts as at finish when its status is Delivered or Exception.
     */
    override suspend fun isThereAtLeastOneParcelAtFinish(): Boolean = parcelDao.atLeastOneParcelWithStatusFrom(
        listOf(Parcel.Status.Delivered.backendId, Parcel.Status.Exception.backendId)
    )

    /**
     * All maps to NO_STATUS_ID, which the count and find queries treat as no status filter.
     */
    private fun Parcel.Filter.statusId(): Long = when (this) {
        is Parcel.Filter.All -> ParcelEntity.NO_STATUS_ID
        is Parcel.Filter.ByStatus -> status.backendId
    }
}
