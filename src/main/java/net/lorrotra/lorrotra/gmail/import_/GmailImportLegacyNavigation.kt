/*
 * Navigation targets the import screen calls: put parcel, courier preview popup, orders picker and
 * parcel details.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.parcel.TrackNumberInfo

interface GmailImportLegacyNavigation {

    fun goToPutParcel(info: TrackNumberInfo.NotTrackedYet)

    fun showCourierPreviewPopup(info: TrackNumberInfo.CourierDefined)

    fun goToOrdersPicker(orders: OrderCollection)

    fun goToParcelDetails(parcelId: Long)
}
