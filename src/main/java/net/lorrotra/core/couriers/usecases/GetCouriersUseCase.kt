/*
 * Loads couriers by id inside the loader's ensureContentActual block and logs any requested ids
 * that storage did not return.
 */
package net.lorrotra.core.couriers.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.couriers.entities.Courier
import net.lorrotra.core.couriers.loaders.CouriersLoader
import net.lorrotra.core.couriers.storages.CouriersStorage

@Singleton
class GetCouriersUseCase @Inject constructor(
    private val loader: CouriersLoader,
    private val storage: CouriersStorage,
    private val errorLoggingUtil: ErrorLoggingUtil
) {
    suspend fun execute(courierIds: Set<Long>): List<Courier> {
        return loader.ensureContentActual {
            val couriers = storage.byIds(courierIds)

            // Set difference: asking for {1, 2, 3} when storage returns couriers 1 and 3 leaves
            // {2}, which is logged. The found couriers are still returned.
            val couriersIdsNotFound = courierIds - couriers.map { it.id }.toSet()
            if(couriersIdsNotFound.isNotEmpty()) errorLoggingUtil.log("Courier(s) with ids $couriersIdsNotFound were not found")

            couriers
        }
    }
}
