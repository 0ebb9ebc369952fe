/*
 * Fetches the hash of each requested parcel from the network and splits the ids into those with a
 * hash and those without. Ids are queried one after another. A missing hash is logged, and if that
 * parcel is imported but not yet updated, the stored update query logs are also reported as an
 * error.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppMeta
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.ParcelUpdateQueryLogsRepository
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class LoadParcelHashesUseCase @Inject constructor(
    private val appMeta: AppMeta,
    private val networkFacade: NetworkFacade,
    private val errorLogging: ErrorLoggingUtil,
    private val parcelStorage: ParcelStorage,
    private val parcelUpdateQueryLogsRepo: ParcelUpdateQueryLogsRepository
) {
    suspend fun execute(
        parcelIds: Set<Long>
    ): Result {
        val parcelsHashes = mutableMapOf<Long, String>()
        val parcelIdsWoHashes = mutableSetOf<Long>()
        // Read once before the loop, so every failed id is checked against the same set.
        val importedAndNotUpdatedParcelIds = parcelStorage.idsOfImportedAndNotUpdatedParcels()
        parcelIds.forEach { parcelId ->
            val hash = networkFacade.parcelHash(parcelId)
            if (hash != null) {
                parcelsHashes[parcelId] = hash
            } else {
                appMeta.e { "Unable to load the hash of a parcel (parcelId=$parcelId)." }
                parcelIdsWoHashes += parcelId
                // Only failures on imported-and-not-updated parcels reach error logging, which
                // gets the query logs read at that moment as the exception message.
                if (importedAndNotUpdatedParcelIds.contains(parcelId)) {
                    val logs = parcelUpdateQueryLogsRepo.get()
                    errorLogging.log(ParcelUpdateFailedOnImportedParcel(logs))
                }
            }
        }

        // Every input id ends up in exactly one of the two collections. For example, ids {1, 2}
        // with only 2 lacking a hash give {1→hash} and {2}, and empty input gives both empty.
        return Result(parcelsHashes, parcelIdsWoHashes)
    }

    data class Result(
        val parcelIdsHashes: Map<Long, String>,
        val parcelIdsWithoutHashes: Set<Long>
    )

    private class ParcelUpdateFailedOnImportedParcel(message: String) : Exception(message)
}
