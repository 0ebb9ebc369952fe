package net.lorrotra.core.parcel.udates.entities

/**
 * Server Parcels to update
 * @param [parcelIdsToCheckForUpdates] Set of Parcels For which we need to check updates from server
 * @param [parcelIdsToLoadLastState] Set of Parcels for which we need to load last state on the Server
 */
data class ServerParcelsToUpdate (
    val request: RequestToUpdateParcels,
    val parcelIdsToCheckForUpdates: Set<Long> = emptySet(),
    val parcelIdsToLoadLastState: Set<Long> = emptySet()
){
    /**
     * Union of both sets, so an id present in both appears once. Computed at construction.
     */
    val parcelIds = parcelIdsToCheckForUpdates + parcelIdsToLoadLastState
}
