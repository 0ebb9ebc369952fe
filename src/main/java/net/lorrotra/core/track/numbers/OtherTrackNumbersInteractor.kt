/*
 * Provides a live stream of the other track numbers to show for a parcel. If the parcel was added
 * to a consolidation, that consolidation's track number is used; otherwise it uses the parcel's
 * extra track numbers together with any potential consolidation's number. Both sources are storage
 * flows, and each new value from the added-consolidation flow picks which of the two sources to
 * follow.
 */
package net.lorrotra.core.track.numbers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.track.numbers.OtherTrackNumbers.Consolidation
import net.lorrotra.core.track.numbers.OtherTrackNumbers.Extras

@Singleton
class OtherTrackNumbersInteractor @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val consolidationInfoStorage: ConsolidationInfoStorage,
) {

    /**
     * transformLatest cancels the inner flow still running when a new value arrives, so a number
     * showing up stops the extras stream. distinctUntilChanged then drops consecutive results that
     * compare equal.
     */
    fun otherTrackNumbers(parcelId: Long): Flow<OtherTrackNumbers?> =
        consolidationInfoStorage.trackNumberOfAddedConsolidationOf(parcelId)
            .transformLatest { trackNumber ->
                if (trackNumber != null) {
                    emitAll(flowOf(Consolidation(trackNumber)))
                } else emitAll(extraTrackNumbers(parcelId))
            }
            .distinctUntilChanged()

    internal fun extraTrackNumbers(parcelId: Long): Flow<Extras?> {
        // combine emits only after both sources have emitted, then again on each change.
        // Duplicates and nulls are dropped and the rest sorted, e.g. extras [B, A, B] plus
        // potential A give [A, B]. An empty result becomes null.
        return combine(
            parcelStorage.extraTrackNumbers(parcelId),
            consolidationInfoStorage.trackNumberOfPotentialConsolidationOf(parcelId)
        ) { parcelTrackNumbers, consolidationTrackNumber ->
            (parcelTrackNumbers.toSet() + consolidationTrackNumber)
                .filterNotNull()
                .sortedBy { it }
                .toList()
        }.map { trackNumbers ->
            if (trackNumbers.isEmpty()) null
            else Extras(trackNumbers)
        }
    }
}
