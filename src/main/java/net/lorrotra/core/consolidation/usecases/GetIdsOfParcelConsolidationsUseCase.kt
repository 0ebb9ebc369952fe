/*
 * Widens a set of parcel ids with the ids consolidated into them.
 */
package net.lorrotra.core.consolidation.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage

@Singleton
class GetIdsOfParcelConsolidationsUseCase @Inject constructor(
    private val consolidationInfoStorage: ConsolidationInfoStorage
) {
    /**
     * The input ids are always kept. Example: input {1} and storage returning [5, 5] gives {1, 5}.
     */
    suspend fun execute(
        parcelIds: Set<Long>
    ): Set<Long> = parcelIds + consolidationInfoStorage.idsOfParcelsConsolidatedInto(parcelIds)
}
