/*
 * Preview callbacks that delegate everything to ParcelItemCallbacksMock except two label events,
 * which clear the label in the shared state so the preview recomposes without it.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content

import androidx.compose.runtime.MutableState
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacks
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacksMock
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps

internal class ParcelItemContentPreviewCallbacks(
    private val itemToShow: MutableState<ParcelItemProps>
) : ParcelItemCallbacks by ParcelItemCallbacksMock {

    override fun onLabelNewWasShownEnough(parcelId: Long) {
        // parcelId is ignored, because only the single item held in itemToShow is edited.
        itemToShow.value = itemToShow.value.copy(label = null)
    }

    override fun onLabelClick(parcelId: Long, label: ParcelItemProps.Label) {
        itemToShow.value = itemToShow.value.copy(label = null)
    }
}
