/*
 * Tracks a parcel by its track number as an Rx Single: it detects the parcel, sends its
 * description, may delete an older stored parcel with the same track number, then stores the new
 * parcel and requests an update for it. Control passes from execute to the overload that resolves
 * the courier, then to the overload that takes the courier, which calls deleteOldParcel only when
 * that courier asks for it.
 */
package net.lorrotra.core.usecases

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.TryToGetCourierByIdUseCase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetailWithDescription
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class TrackParcelUseCase @Inject constructor(
   private val networkFacade: NetworkFacade,
   private val parcelStorage: ParcelStorage,
   private val detectParcel: DetectParcelUseCase,
   private val deleteParcels: DeleteParcelsUseCase,
   private val insertParcels: InsertParcelsUseCase,
   private val tryToGetCourierById: TryToGetCourierByIdUseCase,
   private val requestParcelUpdate: RequestParcelUpdateUseCase
) {

   fun execute(
      trackNumber: String, courierId: Long? = null,
      description: String = "",
      extraFieldsValues: Map<String, String> = emptyMap(),
   ): Single<ParcelTrackingResult> = rxSingle {
      // A failure here fails the whole Single, because only the description call below is guarded.
      detectParcel.execute(trackNumber, courierId, extraFieldsValues).let { parcel ->
         try {
            networkFacade.description(parcel.parcelId, description)
         } catch (ex: Exception) {
            // A failed description upload does not stop tracking.
         }
         parcel
      }
   }.flatMap {
      processNewParcel(
         ParcelDetailWithDescription(parcelDetail = it, description = description),
         courierId, trackNumber
      )
   }

   private fun processNewParcel(
      newParcel: ParcelDetailWithDescription,
      courierId: Long?,
      trackNumber: String
   ): Single<ParcelTrackingResult> = rxMaybe<Courier> {
      // With no courierId the Maybe completes empty, so in RxJava 2 flatMapSingle emits
      // NoSuchElementException and onErrorResumeNext moves on to the overload with a null courier.
      // A lookup failure takes the same route.
      courierId?.let { id ->
         tryToGetCourierById.execute(id)
      }
   }.flatMapSingle { courier ->
      processNewParcel(newParcel, courier, trackNumber)
   }.onErrorResumeNext(processNewParcel(newParcel, null as Courier?, trackNumber))


   private fun processNewParcel(
      newParcel: ParcelDetailWithDescription,
      courier: Courier?,
      trackNumber: String
   ): Single<ParcelTrackingResult> =
      (if (courier != null && courier.shouldParcelBeDeleted(trackNumber)) {
         deleteOldParcel(trackNumber)
      } else {
         // -1 means that no old parcel was deleted.
         Single.just(-1L)
      })
         .flatMap { deletedParcelId ->
            rxCompletable {
               // Both calls run in order in one coroutine, so the update is requested only after
               // the insert completes, and a failed insert skips it.
               insertParcels.execute(ParcelsToPut.NewlyParcel(newParcel))
               requestParcelUpdate.execute(RequestToUpdateParcels.WithId(newParcel.parcelId))
            }.toSingleDefault(
               ParcelTrackingResult(
                  newParcel = newParcel.parcelDetail.parcel,
                  deletedParcelId = deletedParcelId
               )
            )
         }


   /**
    * Emits the deleted parcel's id, but only once the delete has completed.
    */
   private fun deleteOldParcel(trackNumber: String): Single<Long> = rxMaybe<Long> {
      parcelStorage.parcelIdByTrackNumber(trackNumber)
   }.flatMapSingle { parcelId ->
      deleteParcels.execute(DeleteParcelsUseCase.Criteria.ById(parcelId)).toSingleDefault(parcelId)
   }


   /**
    * deletedParcelId is -1 when no old parcel was removed.
    */
   class ParcelTrackingResult(val newParcel: Parcel, val deletedParcelId: Long)
}
