package net.lorrotra.core.parcel.event

interface ParcelEventStorage {
    suspend fun put(events: List<ParcelEvent>)
    suspend fun put(event: ParcelEvent)
    suspend fun delete(parcelIds: Collection<Long>)
    /**
     * Removes the stored events of these parcels that still have this status.
     */
    suspend fun delete(status: ParcelEvent.Status, parcelIds: Collection<Long>)
    suspend fun all(): List<ParcelEvent>
}
