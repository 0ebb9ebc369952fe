/*
 * Joins a parcel's courier list from the repository with its main courier id from parcel storage
 * into a single ParcelCouriers stream.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetParcelCouriersUseCase @Inject internal constructor(
   private val parcelStorage: ParcelStorage,
   private val courierRepository: CourierRepository
) {

   fun execute(parcelId: Long): Flow<ParcelCouriers> {
      // combine emits nothing until both flows have emitted once, then re-emits with the latest
      // pair whenever either changes.
      return courierRepository.byParcelId(parcelId).combine(
         parcelStorage.mainCourierId(
            parcelId
         )
      ) { couriers, mainCourier -> ParcelCouriers(couriers, mainCourier) }
   }
}
