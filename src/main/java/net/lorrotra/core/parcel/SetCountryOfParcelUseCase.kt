/*
 * Asks the network gateway to change a parcel's country, saves the detail it returns as a single
 * updated parcel, then hands that detail back.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase

@Singleton
class SetCountryOfParcelUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val saveUpdatedParcels: SaveUpdatedParcelsUseCase,
) {
    suspend fun execute(
        trackNumber: String,
        newCountryCode: String,
    ): ParcelDetail {
        val detail = networkFacade.changeParcelCountry(trackNumber, newCountryCode)
        saveUpdatedParcels.execute(
            SaveUpdatedParcelsUseCase.Params.SingleParcel(
            detail
        ))
        // Returns the same detail that was passed to the save step, so callers need no second
        // read.
        return detail
    }
}
