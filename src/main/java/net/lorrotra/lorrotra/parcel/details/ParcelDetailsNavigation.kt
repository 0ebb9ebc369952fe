/*
 * Declares the destinations and actions the details screen can request. These range from finishing
 * or replacing itself with the main screen, to sharing text and browsing a URL, to opening
 * confirmation, picker, map and barcode screens. Most of them take the parcel id or track number
 * they act on.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.core.parcel.TrackNumberInfo

interface ParcelDetailsNavigation {

    fun finish()

    fun goToTrackNumberInfo(info: TrackNumberInfo)

    fun goToConfirmDeleteParcel(parcelId: Long)

    fun goToParcelDetails(parcelId: Long)

    fun share(text: String)

    fun goToConfirmMoveParcelToArchive(parcelId: Long)

    fun replaceWithMainScreen()

    fun goToBarcodePopup(trackNumber: String, barcodeType: String)

    fun browse(url: String)

    fun goToCourierPicker(parcelId: Long, courierId: Long?)

    fun goToCountryDestination(trackNumber: String)

    fun goToParcelMap(parcelId: Long)

    fun goToSmartyBanner(parcelId: Long)

    fun goToConfirmMarkAsDelivered(parcelId: Long)
}
