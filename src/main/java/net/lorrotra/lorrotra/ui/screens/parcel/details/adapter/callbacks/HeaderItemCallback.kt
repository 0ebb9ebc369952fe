/*
 * Receives header actions: barcode and destination pass data, change courier passes none.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

import net.lorrotra.core.entities.Parcel

interface HeaderItemCallback {
    fun onShowBarcodeClick(parcel: Parcel)
    fun onChangeCourierClick()
    fun onCountryDestinationClick(trackNumber: String)
}
