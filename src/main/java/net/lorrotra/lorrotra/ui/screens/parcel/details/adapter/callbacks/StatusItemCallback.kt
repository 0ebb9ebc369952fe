/*
 * Listener for the delivery date info click; it receives the clicked view.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

import android.view.View

interface StatusItemCallback {

    fun onDeliveryDateInfoClick(view: View)
}
