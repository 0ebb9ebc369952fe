/*
 * Loads couriers for a set of ids and returns only those the repository finds, as the repository
 * returns them.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.ErrorLoggingUtil

@Singleton
class GetCouriersUseCase @Inject constructor(
    private val repository: CourierRepository,
    private val errorLoggingUtil: ErrorLoggingUtil,
) {
    suspend fun execute(courierIds: Set<Long>): List<Courier> {
        val couriers = repository.byIds(courierIds)
        val couriersFound = couriers.map { courier -> courier.id }.toSet()
        // Missing ids are only logged, never thrown; asking for {1, 2} when only 1 exists returns
        // one courier and logs [2].
        val notFoundCouriers = courierIds.minus(couriersFound)
        if (notFoundCouriers.isNotEmpty()) {
            errorLoggingUtil.log("Courier(s) with ids $notFoundCouriers were not found")
        }
        return couriers
    }
}
