/*
 * Streams the other track numbers of a parcel. When the parcel has an added consolidation, only
 * that consolidation's number is emitted; otherwise its extra numbers are merged with any
 * potential consolidation number. flatMapLatest cancels the previous branch each time the
 * added-consolidation value changes, and distinctUntilChanged drops repeated equal results.
 */
package net.lorrotra.core.track.numbers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetOtherTrackNumbersUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val consolidationInfoStorage: ConsolidationInfoStorage,
) {
    fun execute(parcelId: Long): Flow<OtherTrackNumbers?> {
        return consolidationInfoStorage
            .trackNumberOfAddedConsolidationOf(parcelId)
            .flatMapLatest { consolidationTrackNumber ->
                if (consolidationTrackNumber != null) {
                    flowOf(OtherTrackNumbers.Consolidation(consolidationTrackNumber = consolidationTrackNumber))
                } else {
                    extraTrackNumbers(parcelId)
                }
            }
            .distinctUntilChanged()
    }

    private fun extraTrackNumbers(parcelId: Long): Flow<OtherTrackNumbers.Extras?> {
        // Recomputes whenever either source emits: the set removes duplicates, a null potential
        // number is filtered out, and the rest is sorted, so extras [B, A, B] with no potential
        // number give [A, B]. An empty result becomes null.
        return combine(
            parcelStorage.extraTrackNumbers(parcelId),
            consolidationInfoStorage.trackNumberOfPotentialConsolidationOf(parcelId),
        ) { extraTrackNumbers, potentialConsolidationTrackNumber ->
            val allTrackNumbers = extraTrackNumbers.toSet().plus(potentialConsolidationTrackNumber).filterNotNull().sortedBy { it }.toList()
            allTrackNumbers
        }
            .map { trackNumbers ->
                if (trackNumbers.isNotEmpty()) OtherTrackNumbers.Extras(extraTrackNumbers = trackNumbers) else null
            }
    }
}
