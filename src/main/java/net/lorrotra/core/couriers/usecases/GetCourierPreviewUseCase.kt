/*
 * Builds a courier preview for one parcel from a courier lookup by id and the parcel's stored
 * description. A courier that isn't found still yields a preview with empty or null courier parts.
 */
package net.lorrotra.core.couriers.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.couriers.entities.CourierPreview
import net.lorrotra.core.gateways.ParcelStorage

@Singleton
class GetCourierPreviewUseCase @Inject constructor(
    private val tryToGetCourierByIdUseCase: TryToGetCourierByIdUseCase,
    private val parcelStorage: ParcelStorage,
) {
    suspend fun execute(params: Params): CourierPreview {
        val courier = tryToGetCourierByIdUseCase.execute(params.courierId)
        // A missing courier (null) gives an empty extra-field list, and the track number selects
        // which extra fields apply.
        val extraFields = courier?.extraFieldsFor(params.trackNumber) ?: emptyList()

        // With no courier, logo and name become empty strings and the tip becomes null. The tip is
        // also null when the courier has a tip but zero fields apply. The description comes from
        // parcelStorage, with or without a courier.
        return CourierPreview(
            courierLogoUrl = courier?.logo ?: "",
            courierName = courier?.name ?: "",
            //dont need tip without extra fields
            //todo: maybe we should use other way to link tip with extra fields
            extraFieldsTip = courier?.extraFields?.tip?.takeIf { extraFields.isNotEmpty() },
            extraFields = extraFields,
            description = parcelStorage.description(params.trackNumber)
        )
    }

    data class Params(
        val courierId: Long,
        val trackNumber: String,
    )
}
