/*
 * Declares consolidation storage queries: Flow streams for observed data, suspend calls for
 * one-shot lookups.
 */
package net.lorrotra.core.consolidation.storages

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core._import.ImportedProduct
import net.lorrotra.core.consolidation.entities.ConsolidationInfo

interface ConsolidationInfoStorage {
    fun consolidationParcelIds(): Flow<Set<Long>>
    fun productsOfConsolidation(consolidationParcelId: Long): Flow<List<ImportedProduct>>
    fun addedConsolidationOf(parcelId: Long): Flow<ConsolidationInfo?>
    fun trackNumberOfPotentialConsolidationOf(parcelId: Long): Flow<String?>
    fun trackNumberOfAddedConsolidationOf(parcelId: Long): Flow<String?>
    suspend fun trackNumbersConsolidatedInto(parcelId: Long): List<String>
    fun trackNumbersWithoutProductsConsolidatedInto(parcelId: Long): Flow<List<String>>
    suspend fun consolidationTrackNumbersWithoutParcels(): List<String>
    /**
     * The result is a List, so it may repeat ids; GetIdsOfParcelConsolidationsUseCase merges it
     * into a Set, which drops repeats.
     */
    suspend fun idsOfParcelsConsolidatedInto(parcelIds: Set<Long>): List<Long>
}
