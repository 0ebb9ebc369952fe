/*
 * Collects a parcel's couriers and its main courier id into ParcelCouriers. Both storage reads run
 * inside the courier loader's ensureContentActual block.
 */
package net.lorrotra.core.couriers.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.couriers.entities.ParcelCouriers
import net.lorrotra.core.couriers.loaders.CouriersLoader
import net.lorrotra.core.couriers.storages.CouriersStorage
import net.lorrotra.core.gateways.ParcelStorage

@Singleton
class GetParcelCouriersUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val couriersStorage: CouriersStorage,
    private val couriersLoader: CouriersLoader
) {
    suspend fun execute(parcelId: Long): ParcelCouriers {
        return couriersLoader.ensureContentActual {
            val couriers = couriersStorage.parcelCouriers(parcelId)
            // The main courier id comes from parcelStorage, separately from the courier list, and
            // the code does not check that it is one of those couriers.
            val mainCourierId = parcelStorage.mainCourierId(parcelId)

            ParcelCouriers(couriers, mainCourierId)
        }
    }
}
