/*
 * Listener that receives the clicked track number from the other numbers.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

interface OtherTrackNumbersCallback {

    fun onOtherTrackNumberClick(trackNumber: String)
}
