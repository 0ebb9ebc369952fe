/*
 * Registers a parcel for tracking. It detects the parcel from its track number and tries to send
 * the description to the network. If the courier requires it, it deletes the stored parcel that
 * has the same track number. It then stores the new parcel with its description and requests an
 * update for it. All of this runs on the IO dispatcher, and the result holds the new parcel id
 * plus the id of any deleted parcel.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorrotra.core.courier.TryToGetCourierByIdUseCase
import net.lorrotra.core.entities.ParcelDetailWithDescription
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.entities.ParcelsToPut
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class TrackParcelUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
    private val detectParcel: DetectParcelUseCase,
    private val deleteParcels: DeleteParcelsUseCase,
    private val putParcels: PutParcelsUseCase,
    private val tryToGetCourierById: TryToGetCourierByIdUseCase,
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
) {
    data class Params(
        val trackNumber: String,
        val courierId: Long? = null,
        val description: String = "",
        val extraFieldsValues: Map<String, String> = mapOf(),
    )

    data class Result(
        val parcelId: Long,
        val idOfDeletedParcel: Long?
    )

    suspend fun execute(params: Params): Result = withContext(Dispatchers.IO) {

        val detail = detectParcel.execute(params.toDetectParcelParams())

        // Sending the description is best-effort; a failure does not stop tracking.
        runCatching { networkFacade.description(detail.parcelId, params.description) }

        /**
         * This deletion by track number runs before the new parcel is stored below, so the lookup
         * here sees only previously stored parcels for that number.
         */
        val idOfDeletedParcel = tryToDeleteOldParcel(params.courierId, params.trackNumber)

        val descriptionWithDetail = ParcelDetailWithDescription(detail, params.description)
        putParcels.execute(ParcelsToPut.NewlyParcel(descriptionWithDetail))

        requestParcelUpdate.execute(RequestToUpdateParcels.WithId(detail.parcelId))
        Result(detail.parcelId, idOfDeletedParcel)
    }

    private fun Params.toDetectParcelParams(): DetectParcelUseCase.Params {
        return DetectParcelUseCase.Params(
            trackNumber,
            courierId,
            extraFieldsValues
        )
    }

    /**
     * Returns null when no courier id is given, no courier is found, the courier does not ask for
     * deletion, or no stored parcel has this track number; otherwise deletes that parcel and
     * returns its id.
     */
    private suspend fun tryToDeleteOldParcel(courierId: Long?, trackNumber: String): Long? {

        val courier = courierId?.let { tryToGetCourierById.execute(it) }
        if (courier?.shouldParcelBeDeleted(trackNumber) == true) {
            val id = parcelStorage.parcelIdByTrackNumber(trackNumber) ?: return null
            deleteParcels.execute(DeleteParcelsUseCase.Criteria.ById(id))
            return id
        }
        return null
    }
}
