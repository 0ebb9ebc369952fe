/*
 * Receives a parcel item's user actions, each identified by the parcel's id; a label click also
 * passes the tapped label.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

interface ParcelItemCallbacks {
    fun onParcelClick(parcelId: Long)

    fun onDeleteClick(parcelId: Long)

    fun onMoveToArchiveClick(parcelId: Long)

    fun onRestoreFromArchiveClick(parcelId: Long)

    fun onLabelClick(parcelId: Long, label: ParcelItemProps.Label)

    fun onLabelNewWasShownEnough(parcelId: Long)
}
