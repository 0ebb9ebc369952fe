/*
 * Sorts every shop from the shops use case into lists keyed by its background tracking status,
 * using one snapshot of stored statuses.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import net.lorrotra.core._import.GetShopsUseCase
import net.lorrotra.core._import.Shop
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.auto.tracking.storages.BackgroundTrackingStatusStorage

@Singleton
class GroupShopsByStatusesUseCase @Inject constructor(
    private val backgroundTrackingStatusStorage: BackgroundTrackingStatusStorage,
    private val getShops: GetShopsUseCase,
) {

    // Shops without a stored status are grouped under the null key.
    suspend fun execute(): Map<BackgroundTrackingStatus?, List<Shop>> {
        val allShops = getShops.execute()
        // first() takes only the current shop-id-to-status map and stops collecting, so later
        // status changes do not affect this result.
        val shopIdStatuses = backgroundTrackingStatusStorage.shopIdsStatuses().first()
        val result = mutableMapOf<BackgroundTrackingStatus?, MutableList<Shop>>()

        for (shop in allShops) {
            val status = shopIdStatuses[shop.id]
            // Keys keep first-seen order, e.g. shops A(X), B(none), C(X) give {X=[A, C],
            // null=[B]}; statuses with no shops never appear.
            result.getOrPut(status) { mutableListOf() } += shop
        }
        return result
    }
}
