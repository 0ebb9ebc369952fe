/*
 * Produces one courier state per parcel: while the update buffer maps the parcel to an expected
 * courier, that courier is emitted as ExpectsFor, otherwise the stored couriers from
 * GetParcelCouriersUseCase stream as Normal.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Singleton
class GetParcelCouriersStateUseCase @Inject internal constructor(
   private val buffer: CourierUpdatesBuffer,
   private val getParcelCouriers: GetParcelCouriersUseCase,
) {

   fun execute(parcelId: Long): Flow<ParcelCouriersState> {
      return buffer.parcelIdsExpectedCouriers()
         .map { it[parcelId] }
         .distinctUntilChanged()
         .transformLatest { courier ->
            if (courier != null) {
               emitAll(flowOf(ParcelCouriersState.ExpectsFor(courier)))
            } else {
               // transformLatest cancels this stored-courier collection once the buffered value
               // for the parcel changes, so stale Normal states never follow a newer ExpectsFor.
               emitAll(getParcelCouriers.execute(parcelId).map { ParcelCouriersState.Normal(it) })
            }
         }
   }

}
