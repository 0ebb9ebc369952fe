/*
 * Fetches a parcel's details from the network by track number and an optional courier id. The
 * default destination country code is looked up before each request, and any extra field values
 * are passed along, defaulting to an empty map.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.contries.usecases.GetDefaultDestinationCountryCodeUseCase
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class DetectParcelUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val getDefaultDestinationCountryCode: GetDefaultDestinationCountryCodeUseCase,
){

    suspend fun execute(trackNumber:String, courierId: Long?, extraFieldsValues: Map<String, String> = emptyMap()): ParcelDetail {
        val destinationCountryCode = getDefaultDestinationCountryCode.execute()
       return  networkFacade.parcel(
            trackNumber = trackNumber,
            courierId = courierId,
            destinationCountryCode = destinationCountryCode,
            extraFieldsValues = extraFieldsValues
        )
    }
}
