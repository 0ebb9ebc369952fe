/*
 * Resolves a track number to an already stored parcel or, when storage has none, to courier
 * candidates fetched from the network for the default destination country. Storage is checked
 * first, so the network and the country lookup are only used for numbers not yet tracked.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.contries.usecases.GetDefaultDestinationCountryCodeUseCase
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class GetTrackNumberInfoUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val parcelStorage: ParcelStorage,
    private val getDefaultDestinationCountryCode: GetDefaultDestinationCountryCodeUseCase
) {

    suspend fun execute(trackNumber: String): TrackNumberInfo {
        return parcelStorage.parcelIdByTrackNumber(trackNumber)
            ?.let { TrackNumberInfo.Tracked(parcelId = it) }
            ?: notTrackedYet(trackNumber)
    }

    private suspend fun notTrackedYet(trackNumber: String) = networkFacade.courierIds(
        parcelTrackNumber = trackNumber,
        recipientCountryCode = getDefaultDestinationCountryCode.execute()
    ).let { courierIds -> notTrackedYet(trackNumber, courierIds) }

    /**
     * The number of courier ids picks the result. With none you get CourierNotDefined. With
     * exactly one, e.g. [5], you get CourierDefined with id 5. With two or more, e.g. [5, 9], you
     * get ProbableCouriers, which keeps the whole list.
     */
    private fun notTrackedYet(trackNumber: String, courierIds: List<Long>): TrackNumberInfo.NotTrackedYet {
        return when(courierIds.size) {
            0 -> TrackNumberInfo.CourierNotDefined(trackNumber = trackNumber)
            1 -> TrackNumberInfo.CourierDefined(
                courierId = courierIds.first(),
                trackNumber = trackNumber,
            )
            else -> TrackNumberInfo.ProbableCouriers(
                trackNumber = trackNumber,
                courierIds = courierIds,
            )
        }
    }
}
