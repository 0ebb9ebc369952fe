/*
 * Declares the parcel data-access contract. Flow-returning queries serve callers that observe
 * lists, counts, summaries, archive state and a parcel with its relations. Suspend calls handle
 * one-off lookups, status marks, deletions and bulk inserts or updates. A few calls are neither
 * suspend nor Flow, so they return directly on the caller's thread. Parcels are addressed either
 * by numeric id or by track number.
 */
package net.lorrotra.data.internal.db.daos.parcel

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.db.daos.parcel.queries.ImportedOrderInfoQuery

internal interface ParcelDao {

    /**
     * status is a raw Long id rather than a Parcel.Status. orderBy is passed through as a plain
     * string.
     */
    fun find(archived: Boolean, status: Long, searchString: String, orderBy: String):
            Flow<List<ParcelListItemQuery>>

    // Getting all parcels ids
    suspend fun allParcelsIds(): List<Long>

    // Getting all imported orders
    suspend fun allImportedOrders(): List<ImportedOrderInfoQuery>

    suspend fun isUpdatable(parcelId: Long): Boolean

    suspend fun trackNumberById(parcelId: Long): String?

    suspend fun idsOfAllUpdatableParcels(): List<Long>

    /**
     * This is the only status filter typed as Parcel.Status.UpdatableStatus.
     * atLeastOneParcelWithStatusFrom, find and count take raw Long ids.
     */
    suspend fun idsOfUpdatableParcelsWithStatus(status: Parcel.Status.UpdatableStatus): List<Long>

    suspend fun lastStatusDateIso(parcelId: Long): String

    suspend fun trackNumbers(): List<String>

    suspend fun delete(id: Long)

    fun summary(parcelId: Long): Flow<ParcelSummaryQuery?>

    fun parcelWithRelations(id: Long): Flow<ParcelAndRelations?>

    /**
     * Unlike the track-number overload below, this lookup is not suspend and blocks the caller
     * until it returns.
     */
    fun parcel(id: Long): ParcelEntity?

    suspend fun parcel(trackNumber: String): ParcelEntity?

    suspend fun parcelIdByTrackNumber(trackNumber: String): Long?

    fun areThereDisplayedParcels(): Flow<Boolean>

    suspend fun contains(trackNumber: String): Boolean

    /**
     * This is a plain blocking call that accepts any Collection, so duplicates in the input are
     * possible.
     */
    fun filterKnownTrackNumbers(trackNumbers: Collection<String>): List<String>

    suspend fun areThereWaitingForLastState(): Boolean

    suspend fun markAsDelivered(parcelId: Long)

    suspend fun deleteArchivedParcels()

    suspend fun deleteParcelsOfArchivedConsolidations()

    suspend fun deleteConsolidatedParcels(consolidationParcelId: Long)

    suspend fun atLeastOneParcelWithStatusFrom(statuses: List<Long>): Boolean

    fun count(archived: Boolean, status: Long): Flow<Int>

    fun archived(parcelId: Long): Flow<Boolean>

    suspend fun archivedParcelIds(): List<Long>

    suspend fun idsOfWaitingForLastState(): List<Long>

    suspend fun markAsWaitingForLastState(trackNumber: String)

    suspend fun importedOrder(parcelId: Long): ImportedOrderInfoQuery?

    suspend fun insertOrIgnore(items: Collection<ParcelEntity>): List<Long>

    suspend fun updateOrIgnore(items: Collection<ParcelEntity>)

    /**
     * This is also blocking, and it returns track numbers for the given consolidation parcel id.
     */
    fun consolidatedTrackNumbers(parcelId: Long): List<String>

    fun mainCourierId(parcelId: Long): Flow<Long?>
}
