/*
 * Exposes consolidation data for parcels by forwarding each query to ConsolidationInfoDao,
 * converting database entities into core types where needed. Suspend members return one-shot
 * results, while several non-suspend members return flows whose mapping operators transform every
 * emission lazily. The bulk id lookup routes its id set through SplittingQueriesUtil.withResult
 * rather than calling the DAO directly, and no state is kept between calls.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.map

import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.data.internal.db.SplittingQueriesUtil
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoDao
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import net.lorrotra.data.internal.db.daos.products.ProductEntity
import net.lorrotra.data.internal.db.utils.fixNullEmissionToSet

@Singleton
class ConsolidationInfoStorageImpl @Inject constructor(
    private val dao: ConsolidationInfoDao
) : ConsolidationInfoStorage {
    override suspend fun consolidationTrackNumbersWithoutParcels() =
        dao.consolidationTrackNumbersWithoutParcels()

    override suspend fun trackNumbersConsolidatedInto(parcelId: Long) =
        dao.trackNumbersConsolidatedInto(parcelId)

    override suspend fun idsOfParcelsConsolidatedInto(parcelIds: Set<Long>) =
        with(SplittingQueriesUtil) {
            // Passes the DAO method as a function reference, so the helper, not this class,
            // invokes the query for the given ids.
            withResult(parcelIds, dao::idsOfParcelsConsolidatedInto)
        }

    /**
     * A missing row yields null through the safe call, and that null reaches transformNullable
     * instead of throwing.
     */
    override fun addedConsolidationOf(parcelId: Long) =
        dao.addedConsolidationOf(parcelId)
            .map { it?.consolidationInfo }
            .map(ConsolidationInfoEntity.mapper::transformNullable)

    override fun trackNumbersWithoutProductsConsolidatedInto(parcelId: Long) =
        dao.trackNumbersWithoutProductsConsolidatedInto(parcelId)

    override fun trackNumberOfAddedConsolidationOf(parcelId: Long) =
        dao.trackNumberOfAddedConsolidationOf(parcelId)

    override fun trackNumberOfPotentialConsolidationOf(parcelId: Long) =
        dao.trackNumberOfPotentialConsolidationOf(parcelId)

    override fun consolidationParcelIds() =
        dao.consolidationParcelIds()
            .fixNullEmissionToSet()

    /**
     * Each emitted entity list is converted as a whole with ImportedProductMapper.
     */
    override fun productsOfConsolidation(consolidationParcelId: Long) =
        dao.productsOfConsolidation(consolidationParcelId)
            .map(ProductEntity.ImportedProductMapper::transformList)
}
