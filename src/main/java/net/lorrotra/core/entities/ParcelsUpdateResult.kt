/*
 * Returned by NetworkFacade.checkForUpdates for a map of parcel ids to hashes; complete ids and
 * ids with a new hash are kept apart.
 */
package net.lorrotra.core.entities

/**
 * What the server answered to a check of parcel hashes: the parcels that changed, which of them
 * are complete, and new hashes for the parcels whose update goes on.
 */
data class ParcelsUpdateResult(
    val all: List<ParcelDetail>,
    val idsOfCompletelyUpdatedParcels: Set<Long>,
    val parcelIdsNewHashes: Map<Long, String>,
) {
    /**
     * Parcels that changed but are not complete yet.
     */
    val partiallyIds: Set<Long>
        get() = parcelIdsNewHashes.keys

    companion object {
        /**
         * The answer with no changes; its partiallyIds is empty as well, since it is read from the
         * keys of parcelIdsNewHashes.
         */
        val EMPTY = ParcelsUpdateResult(emptyList(), emptySet(), emptyMap())
    }
}
