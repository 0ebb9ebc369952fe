/*
 * Looks up a single courier by passing its id as a one-element set, returning null when nothing
 * matches.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TryToGetCourierByIdUseCase @Inject constructor(
    private val getCouriers: GetCouriersUseCase,
) {
    suspend fun execute(courierId: Long): Courier? {
        return getCouriers.execute(setOf(courierId)).firstOrNull()
    }
}
