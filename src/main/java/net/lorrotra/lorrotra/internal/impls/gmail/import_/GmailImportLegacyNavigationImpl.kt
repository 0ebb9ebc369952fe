/*
 * Carries out navigation requests from the Gmail import flow by starting activities or showing a
 * dialog. The methods keep no state and build each Intent or fragment fresh, relying on the
 * injected context being the current activity, which the @ActivityContext qualifier supplies.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.import_

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.gmail.import_.GmailImportLegacyNavigation
import net.lorrotra.lorrotra.parcel.details.parcelDetailsIntent
import net.lorrotra.lorrotra.ui.screens.courier.preview.CourierPreviewDialogFragment
import net.lorrotra.lorrotra.ui.screens.main.mainActivityIntent
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import net.lorrotra.lorrotra.ui.screens.track.number.startPutParcelActivity

class GmailImportLegacyNavigationImpl @Inject constructor(
    @ActivityContext private val context: Context,
) : GmailImportLegacyNavigation {

    /**
     * Opens PutParcelActivity directly with a PickOrders strategy that wraps the imported orders,
     * rather than going through startPutParcelActivity.
     */
    override fun goToOrdersPicker(orders: OrderCollection) {
        context.startActivity(
            Intent(context, PutParcelActivity::class.java).apply {
                // The strategy is only Serializable, so it is carried to PutParcelActivity by Java
                // serialization.
                putExtra(
                    PutParcelActivity.EXTRA_STRATEGY,
                    PutParcelStrategy.PickOrders(orders),
                )
            },
        )
    }

    override fun goToParcelDetails(parcelId: Long) {
        Log.e("LegacyNavigation", "goToParcelDetails(parcelId: $parcelId)")
        // Launches main and details as one back stack, so details is shown on top and backing out
        // of it returns to the main screen.
        context.startActivities(
            arrayOf(
                context.mainActivityIntent(),
                context.parcelDetailsIntent(parcelId)
            )
        )
    }

    /**
     * Wraps the untracked number in the CopiedOnGmailMessage strategy before starting the put
     * parcel screen.
     */
    override fun goToPutParcel(info: TrackNumberInfo.NotTrackedYet) {
        context.startPutParcelActivity(
            strategy = PutParcelStrategy.HandleNewTrackNumber.CopiedOnGmailMessage(info),
        )
    }

    override fun showCourierPreviewPopup(info: TrackNumberInfo.CourierDefined) {
        // Casts the context to FragmentActivity, so this method needs an activity of that type;
        // the dialog is added with no tag.
        CourierPreviewDialogFragment
            .newInstance(info)
            .show((context as FragmentActivity).supportFragmentManager, null)
    }
}
