/*
 * Emits single consolidation parcel ids, taken from the stored stream of id sets.
 */
package net.lorrotra.core.consolidation.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.utils.joinedOrRejoinedItems

@Singleton
class GetIdsOfNewlyConsolidationParcelsUseCase @Inject constructor(
    private val consolidationInfoStorage: ConsolidationInfoStorage
) {
    /**
     * joinedOrRejoinedItems turns each emitted Set<Long> into a stream of single Long ids.
     */
    fun execute(): Flow<Long> =
        consolidationInfoStorage.consolidationParcelIds()
            .joinedOrRejoinedItems()
}
