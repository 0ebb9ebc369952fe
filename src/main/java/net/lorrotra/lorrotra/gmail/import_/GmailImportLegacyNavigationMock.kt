/*
 * Implements GmailImportLegacyNavigation with all four calls doing nothing, so code that needs the
 * interface can run without any navigation happening.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.parcel.TrackNumberInfo

/**
 * As a data object there is one instance, with generated equality and toString.
 */
internal data object GmailImportLegacyNavigationMock : GmailImportLegacyNavigation {

    override fun showCourierPreviewPopup(info: TrackNumberInfo.CourierDefined) {
        // no-op
    }

    override fun goToPutParcel(info: TrackNumberInfo.NotTrackedYet) {
        // no-op
    }

    override fun goToParcelDetails(parcelId: Long) {
        // no-op
    }

    override fun goToOrdersPicker(orders: OrderCollection) {
        // no-op
    }
}
