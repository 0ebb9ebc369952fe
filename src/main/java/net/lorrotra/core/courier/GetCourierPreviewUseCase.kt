/*
 * Builds a courier preview for one parcel by looking up the courier by id and reading the parcel's
 * stored description by track number. When no courier is found, the preview is still returned,
 * with empty logo and name, no tip and no extra fields.
 */
package net.lorrotra.core.courier

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class GetCourierPreviewUseCase @Inject constructor(
    private val tryToGetCourierByIdUseCase: TryToGetCourierByIdUseCase,
    private val parcelStorage: ParcelStorage
) {
    suspend fun execute(params: Params): CourierPreview {
        val courier = tryToGetCourierByIdUseCase.execute(params.courierId)
        // A missing courier yields an empty list rather than null.
        val supportedExtras = courier?.extraFieldsFor(params.trackNumber) ?: emptyList()
        return CourierPreview(
            courierLogoUrl = courier?.logo ?: "",
            courierName = courier?.name ?: "",
            // The tip is only shown when the track number actually has extra fields
            extraFieldsTip = courier?.extraFields?.tip?.takeIf {
                supportedExtras.isNotEmpty()
            },
            extraFields = supportedExtras,
            description = parcelStorage.description(params.trackNumber).orEmpty()
        )
    }

    data class Params(
        val courierId: Long,
        val trackNumber: String
    )
}
