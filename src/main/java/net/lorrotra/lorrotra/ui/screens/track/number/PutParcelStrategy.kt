/*
 * Defines, as a closed set of serializable variants, which screen the parcel-entry flow opens
 * first and where it goes once a parcel is tracked. Each variant maps its own data to one initial
 * screen. By default, tracking replaces the current screen with the parcel details.
 * HandleNewTrackNumber chooses its first screen from the kind of unresolved track-number info it
 * holds.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.Serializable
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerMode
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerMode

sealed class PutParcelStrategy : Serializable {
    /**
     * replaceScreen swaps out the current screen, so Back from details skips the entry screen.
     */
    open fun onParcelTracked(router: Router, parcelId: Long) {
        router.replaceScreen(Screens.parcelDetails(parcelId))
    }

    abstract fun initialScreen(): Screen

    data object InputNewTrackNumber : PutParcelStrategy(), Serializable {
        override fun initialScreen(): Screen = Screens.trackNumberInput
    }

    data class PickOrders(private val orders: OrderCollection) : PutParcelStrategy(), Serializable {
        override fun initialScreen(): Screen = Screens.ordersPicker(orders)
    }

    data class ChangeCourierOfExistingParcel(private val parcelId: Long) : PutParcelStrategy(), Serializable {
        override fun initialScreen(): Screen =
            Screens.courierPicker(CourierPickerMode.AllCouriersToEditExistingParcel(parcelId))
    }

    data class ChangeLandOfExistingParcel(private val trackNumber: String) : PutParcelStrategy(), Serializable {
        override fun initialScreen(): Screen =
            Screens.countryPicker(CountryPickerMode.ParcelDestinationCountry(trackNumber))
    }

    sealed class HandleNewTrackNumber : PutParcelStrategy() {
        protected abstract val info: TrackNumberInfo.NotTrackedYet

        override fun initialScreen(): Screen {
            // Copying info to a local lets the when smart-cast it. Because the when compiles as an
            // expression, Ambiguous and CourierDefined cover every NotTrackedYet case.
            return when (val info = info) {
                is TrackNumberInfo.Ambiguous -> Screens.ambiguousTrackNumber(info)
                is TrackNumberInfo.CourierDefined ->
                    Screens.courierPicker(CourierPickerMode.AllCouriersToClarifyNewTrackNumber(info.trackNumber))
            }
        }

        data class CopiedOnGmailMessage(
            override val info: TrackNumberInfo.NotTrackedYet
        ) : HandleNewTrackNumber(), Serializable {
            override fun onParcelTracked(router: Router, parcelId: Long) {
                // Rebuilds the stack as main then details, so Back from details reaches the main
                // screen rather than leaving the activity.
                router.newRootChain(Screens.main, Screens.parcelDetails(parcelId))
            }
        }

        /**
         * Keeps the default replaceScreen behaviour after tracking.
         */
        data class RelatedToExistingParcel(
            override val info: TrackNumberInfo.NotTrackedYet
        ) : HandleNewTrackNumber(), Serializable
    }
}
