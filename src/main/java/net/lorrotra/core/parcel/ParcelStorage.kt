/*
 * Declares the parcel storage contract used by the use cases: lookups by id or track number, batch
 * writes, archive moves, description edits and counters. Suspend members do a one-shot read or
 * write, while members returning Flow give values that are collected over time. The one body
 * inside the interface, trackedParcelsCount, is built on counters. The extensions at the end route
 * a ParcelIdentifier or a single id to the matching member.
 */
package net.lorrotra.core.parcel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.core.parcel.search.entities.ParcelSearchParams

interface ParcelStorage {
    suspend fun parcelIdByTrackNumber(trackNumber: String): Long?
    suspend fun parcelByTrackNumber(trackNumber: String): Parcel?
    suspend fun parcelById(id: Long): Parcel?
    suspend fun put(parcels: ParcelsToPut)
    suspend fun markAsDelivered(parcelId: Long)
    suspend fun markAsWaitingForLastState(trackNumber: String)
    fun archived(parcelId: Long): Flow<Boolean>
    suspend fun moveToArchive(parcelIds: Collection<Long>)
    suspend fun restoreFromArchive(parcelId: Long)
    suspend fun allParcelsIds(): Set<Long>

    /**
     * @param status if null, parcels of any updatable status.
     */
    suspend fun idsOfUpdatableParcels(status: Parcel.Status.UpdatableStatus? = null): Set<Long>
    suspend fun idsOfWaitingForLastState(): Set<Long>
    suspend fun areThereWaitingForLastState(): Boolean
    suspend fun archivedParcelIds(): List<Long>

    /**
     * Asks counters for non-archived parcels with only Filter.All and reads that entry with
     * getValue, which throws NoSuchElementException if an implementation's map leaves out a
     * requested filter; each emission of counters becomes one emitted count.
     */
    fun trackedParcelsCount(): Flow<Int> =
        counters(
            archived = false,
            filters = listOf(Parcel.Filter.All)
        ).map { it.getValue(Parcel.Filter.All) }

    fun displayableParcelsCount(): Flow<Int>
    suspend fun deleteArchivedParcels()
    fun mainCourierId(parcelId: Long): Flow<Long?>
    suspend fun updateDescription(parcelId: Long, description: String)
    suspend fun updateDescriptions(parcelIdsDescriptions: Map<Long, String?>)

    /**
     * Clears flag of the parcel hasUpdates. After call will be hasUpdates - false.
     */
    suspend fun clearUpdatedFlag(parcelId: Long)

    suspend fun idsOfImportedAndNotUpdatedParcels(): Set<Long>
    /**
     * Unlike the other Flow members this one is suspend, so it can only be called from a coroutine
     * even though its values arrive later through collection.
     */
    suspend fun numberOfImportedAndNotUpdatedParcels(): Flow<Int>

    /**
     * When filters is omitted only Filter.All is requested; callers such as trackedParcelsCount
     * expect the map to hold one entry per requested filter.
     */
    fun counters(
        archived: Boolean,
        filters: Collection<Parcel.Filter> = setOf(Parcel.Filter.All),
    ): Flow<Map<Parcel.Filter, Int>>

    fun find(
        searchParams: ParcelSearchParams
    ): Flow<List<ParcelListItem>>

    fun isTrackedParcelsListEmpty(): Flow<Boolean>
    suspend fun trackNumberById(parcelId: Long): String?
    suspend fun importedOrder(parcelId: Long): ImportedOrderInfo?
    suspend fun allImportedOrders(): Set<ImportedOrderInfo>
    suspend fun contains(trackNumber: String): Boolean
    suspend fun title(parcelId: Long): String?
    fun areThereDisplayedParcels(): Flow<Boolean>
    fun extraTrackNumbers(parcelId: Long): Flow<List<String>>
    fun isArchiveEmpty(): Flow<Boolean>
    suspend fun description(parcelId: Long): String?
    suspend fun description(trackNumber: String): String?
    suspend fun trackNumbers(): List<String>
    fun parcelDetailsWithLocalParams(parcelId: Long): Flow<ParcelDetailWithLocalParams>
    fun parcelSummary(parcelId: Long): Flow<ParcelDetails.ParcelSummary?>
    suspend fun filterKnownTrackNumbers(trackNumbers: Collection<String>): Set<String>
    suspend fun update(items: Collection<ParcelDetail>)
    suspend fun deleteParcel(parcelId: Long)
    suspend fun isUpdatable(parcelId: Long): Boolean
    suspend fun isThereAtLeastOneParcelAtFinish(): Boolean
}

/**
 * Picks the lookup by identifier kind; because the when is used as a value with no else branch,
 * every ParcelIdentifier subtype must be listed here for this to compile.
 */
suspend fun ParcelStorage.parcel(parcelIdentifier: ParcelIdentifier) =
    when (parcelIdentifier) {
        is ParcelIdentifier.Id -> parcelById(parcelIdentifier.value)
        is ParcelIdentifier.TrackNumber -> parcelByTrackNumber(parcelIdentifier.value)
    }

/**
 * Wraps one id in a single-element list so the collection overload does the work.
 */
suspend fun ParcelStorage.moveToArchive(parcelId: Long) = moveToArchive(listOf(parcelId))
