/*
 * Builds the auto-tracking option list by joining import sources, shop sorting values and per-shop
 * background tracking statuses into one Params object for CollectAutoTrackingOptionsUseCase.
 * Nothing is emitted until import sources have loaded and the status flow has emitted; then each
 * new status emission yields a fresh list.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.core.auto.tracking.storages.BackgroundTrackingStatusStorage
import net.lorrotra.core.auto.tracking.storages.ShopSortingValuesStorage

@Singleton
class GetAutoTrackingOptionsUseCase @Inject constructor(
    private val getImportSources: GetImportSourcesUseCase,
    private val shopSortingValuesStorage: ShopSortingValuesStorage,
    private val backgroundTrackingStatusesStorage: BackgroundTrackingStatusStorage,
    private val collectAutoTrackingOptions: CollectAutoTrackingOptionsUseCase
) {

    fun execute(): Flow<List<AutoTrackingOption>> {
        // combine re-runs on any source's emission, but the sorting values are read only once per
        // collection of this flow.
        return combine(
            getImportSources.execute(),
            flow { emit(shopSortingValuesStorage.sortingValues()) },
            backgroundTrackingStatusesStorage.shopIdsStatuses()
        ) { importSources, values, statuses ->
            CollectAutoTrackingOptionsUseCase.Params(
                importSources,
                values,
                statuses
            )
        }.map {
            collectAutoTrackingOptions.execute(it)
        }
    }
}
