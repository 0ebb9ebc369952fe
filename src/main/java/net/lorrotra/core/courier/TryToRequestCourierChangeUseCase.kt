/*
 * Tries to move a parcel to another courier, returning Fail when either the courier or the
 * parcel's track number is missing. When the courier needs extra values for that track number, it
 * asks for them. Otherwise it queues a wait marker and then a change request in the updates
 * buffer.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class TryToRequestCourierChangeUseCase @Inject constructor(
    private val getCourierById: TryToGetCourierByIdUseCase,
    private val parcelStorage: ParcelStorage,
    private val buffer: CourierUpdatesBuffer
) {
    suspend fun execute(
        parcelId: Long,
        newCourierId: Long,
    ): AttemptToChangeCourierResult {
        val courier = getCourierById.execute(newCourierId)
            ?: return AttemptToChangeCourierResult.Fail
        val trackNumber = parcelStorage.trackNumberById(parcelId)
            ?: return AttemptToChangeCourierResult.Fail

        // Returns before anything is buffered, so the parcel is not marked as waiting while extra
        // values are still missing.
        if (courier.providesExtraFieldsFor(trackNumber)) {
            return AttemptToChangeCourierResult.ExtraValuesRequired(courier.id, trackNumber)
        }

        // The marker goes into the buffer ahead of the request, so the new courier is flagged as
        // awaited before the change request follows.
        buffer.send(
            CourierUpdatesBuffer.MarkAsWaitForNewCourier(
                parcelId = parcelId,
                newCourier = courier
            )
        )
        buffer.send(
            CourierUpdatesBuffer.Request(
                parcelId = parcelId,
                trackNumber = trackNumber,
                courierId = courier.id
            )
        )

        return AttemptToChangeCourierResult.Requested
    }
}
