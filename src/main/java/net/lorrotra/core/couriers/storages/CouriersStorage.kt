/*
 * Suspend queries over locally stored couriers.
 */
package net.lorrotra.core.couriers.storages

import net.lorrotra.core.couriers.entities.Courier

interface CouriersStorage {
    /**
     * The loader's updater saves each network result through this method.
     */
    suspend fun rewrite(couriers: List<Courier>)
    suspend fun byIds(courierIds: Set<Long>): List<Courier>
    suspend fun parcelCouriers(parcelId: Long): List<Courier>
    suspend fun find(searchString: String): List<Courier>
}
