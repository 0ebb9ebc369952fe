/*
 * Turns parcel details screen actions into router commands, mostly by pushing a screen from
 * Screens on top of the current one. Track number info is mapped to a screen by a when over its
 * subtypes. Barcode requests fall back to an error alert when the type string is not recognized.
 * Requests that change a parcel's courier or country open the put parcel screen with a strategy
 * that names the change.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details

import com.github.terrakok.cicerone.Screen
import com.google.zxing.BarcodeFormat
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsNavigation
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.barcodeFormat
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy

@Singleton
class ParcelDetailsNavigationImpl @Inject constructor(
    private val router: AppRouter,
) : ParcelDetailsNavigation {

    /**
     * Ends the current chain of screens through finishChain rather than going back one screen.
     */
    override fun finish() = router.finishChain()

    override fun share(text: String) {
        router.navigateTo(Screens.share(text))
    }

    override fun browse(url: String) {
        router.navigateTo(Screens.browse(url))
    }

    override fun replaceWithMainScreen() {
        // Puts the main screen in place of the current one instead of pushing it on top.
        router.replaceScreen(Screens.main)
    }

    override fun goToBarcodePopup(trackNumber: String, barcodeType: String) {
        // barcodeFormat gives null for a type string it does not recognize, and that case shows a
        // generic unknown error alert instead of a barcode.
        val format: BarcodeFormat? = barcodeType.barcodeFormat()
        router.navigateTo(
            format?.let { Screens.barcode(trackNumber, it) }
                ?: Screens.alert(R.string.error_unknown),
        )
    }

    override fun goToCourierPicker(parcelId: Long, courierId: Long?) {
        router.navigateTo(
            Screens.putParcel(PutParcelStrategy.ChangeCourierOfExistingParcel(parcelId)),
        )
    }

    override fun goToCountryDestination(trackNumber: String) {
        router.navigateTo(
            Screens.putParcel(PutParcelStrategy.ChangeLandOfExistingParcel(trackNumber))
        )
    }

    override fun goToTrackNumberInfo(info: TrackNumberInfo) {
        router.navigateTo(infoScreen(info))
    }

    /**
     * The when has no else branch, so a new subtype of TrackNumberInfo will not compile until it
     * gets a screen here.
     */
    private fun infoScreen(info: TrackNumberInfo): Screen = when (info) {
        is TrackNumberInfo.Tracked -> Screens.parcelDetails(info.parcelId)

        is TrackNumberInfo.Ambiguous -> Screens.putParcel(
            PutParcelStrategy.HandleNewTrackNumber.RelatedToExistingParcel(info),
        )

        is TrackNumberInfo.CourierDefined -> Screens.courierPreviewPopup(info)
    }

    override fun goToConfirmMarkAsDelivered(parcelId: Long) {
        router.navigateTo(Screens.confirmMarkParcelAsDelivered(parcelId))
    }

    override fun goToConfirmMoveParcelToArchive(parcelId: Long) {
        router.navigateTo(Screens.confirmMoveParcelToArchive(parcelId))
    }

    override fun goToConfirmDeleteParcel(parcelId: Long) {
        router.navigateTo(Screens.confirmDeleteParcel(parcelId))
    }

    override fun goToParcelDetails(parcelId: Long) {
        router.navigateTo(Screens.parcelDetails(parcelId))
    }

    override fun goToSmartyBanner(parcelId: Long) {
        router.navigateTo(Screens.smartySignUp)
    }

    override fun goToParcelMap(parcelId: Long) {
        router.navigateTo(Screens.parcelRoute(parcelId))
    }
}
