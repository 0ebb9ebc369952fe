/*
 * Builds a ConsolidatedPackage for a parcel id by reading its track number from ParcelStorage and
 * the track numbers consolidated into it from ConsolidationInfoStorage.
 */
package net.lorrotra.core.consolidation

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetConsolidatedPackageUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val consolidationInfoStorage: ConsolidationInfoStorage,
) {

    suspend fun execute(parcelId: Long): ConsolidatedPackage? {
        // An unknown parcel id returns null here, so the consolidation storage is never queried.
        val trackNumber = parcelStorage.trackNumberById(parcelId) ?: return null
        val consolidatedTrackNumbers = consolidationInfoStorage.trackNumbersConsolidatedInto(parcelId)
        return ConsolidatedPackage(
            trackNumber = trackNumber,
            consolidatedTrackNumbers = consolidatedTrackNumbers,
        )
    }
}
