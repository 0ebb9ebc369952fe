package net.lorrotra.core.parcel.event

interface ParcelEventStorage {
    suspend fun put(events: List<ParcelEvent>)
    suspend fun put(event: ParcelEvent)
    suspend fun delete(parcelIds: Collection<Long>)
    /**
     * Removes every stored event with this status, whatever its parcel.
     */
    suspend fun delete(status: ParcelEvent.Status)
    suspend fun all(): List<ParcelEvent>
}
