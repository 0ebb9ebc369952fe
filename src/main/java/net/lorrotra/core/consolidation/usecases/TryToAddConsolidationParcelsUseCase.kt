/*
 * Starts tracking for each consolidation track number that has no parcel yet.
 */
package net.lorrotra.core.consolidation.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.parcel.TrackParcelUseCase

@Singleton
class TryToAddConsolidationParcelsUseCase @Inject constructor(
    private val trackParcel: TrackParcelUseCase,
    private val consolidationInfoStorage: ConsolidationInfoStorage
) {
    /**
     * The track numbers are handled in turn, each awaited before the next.
     */
    suspend fun execute() {
        consolidationInfoStorage.consolidationTrackNumbersWithoutParcels()
            .forEach { tryToAddParcel(it) }
    }

    private suspend fun tryToAddParcel(trackNumber: String) =
        try {
            trackParcel.execute(
                TrackParcelUseCase.Params(trackNumber)
            )
        } catch (e: Exception) {
            // A failure on one track number yields null, so the loop goes on to the rest.
            null
        }
}
