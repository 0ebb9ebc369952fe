/*
 * Asks the network facade to identify a parcel from its track number, an optional courier id and
 * any extra field values, always supplying the default destination country code.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.contries.usecases.GetDefaultDestinationCountryCodeUseCase
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class DetectParcelUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val getDefaultDestinationCountryCode: GetDefaultDestinationCountryCodeUseCase,
) {
    suspend fun execute(params: Params): ParcelDetail {
        val trackNumber = params.trackNumber
        val courierId = params.courierId
        // The destination country is not a caller parameter; it is fetched again on each call.
        val destinationCountryCode = getDefaultDestinationCountryCode.execute()
        val extraFieldsValues = params.extraFieldsValues
        return networkFacade.parcel(
            trackNumber = trackNumber,
            courierId = courierId,
            destinationCountryCode = destinationCountryCode,
            extraFieldsValues = extraFieldsValues
        )
    }

    /**
     * A null courierId is passed through as is, and extraFieldsValues defaults to an empty map.
     */
    data class Params(
        val trackNumber: String,
        val courierId: Long?,
        val extraFieldsValues: Map<String, String> = emptyMap()
    )
}
