/*
 * Listener that receives the text of a clicked consolidated track number.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

interface ConsolidatedTrackNumberCallback {

    fun onConsolidatedTrackNumberClick(trackNumber: String)
}
