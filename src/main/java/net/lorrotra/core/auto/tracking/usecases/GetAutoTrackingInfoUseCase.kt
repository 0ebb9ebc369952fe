/*
 * Groups shops by background tracking status and pairs each Active shop with its imported orders.
 * Error shops are returned for authorization, and shops in other statuses are left out.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.gateways.ParcelStorage

@Singleton
class GetAutoTrackingInfoUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val groupShopsByStatuses: GroupShopsByStatusesUseCase
) {

    suspend fun execute(): Result {
        val shopsByStatuses = groupShopsByStatuses.execute()
        // A status with no shops gives an empty set through orEmpty instead of null.
        val shopsToUpdate = shopsByStatuses[BackgroundTrackingStatus.Active].orEmpty().toSet()
        val shopsToAuthorization = shopsByStatuses[BackgroundTrackingStatus.Error].orEmpty().toSet()

        // All imported orders are read from storage once per call, then each active shop's filter
        // picks its own subset.
        val alreadyImportedOrders = parcelStorage.allImportedOrders()
        return Result(
            shopsToAuthorization = shopsToAuthorization,
            activeShopsAndImportedOrders = shopsToUpdate.associateWith { it.filter(alreadyImportedOrders) }
        )
    }

    data class Result(
        val shopsToAuthorization: Set<Shop>,
        val activeShopsAndImportedOrders: Map<Shop, Set<ImportedOrderInfo>>
    )
}
