/*
 * Implements every parcel item callback with an empty body, so each action is ignored.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

/**
 * Being an object, one stateless instance is shared by all callers.
 */
object ParcelItemCallbacksMock : ParcelItemCallbacks {
    override fun onParcelClick(parcelId: Long) {}
    override fun onDeleteClick(parcelId: Long) {}
    override fun onMoveToArchiveClick(parcelId: Long) {}
    override fun onRestoreFromArchiveClick(parcelId: Long) {}
    override fun onLabelClick(parcelId: Long, label: ParcelItemProps.Label) {}
    override fun onLabelNewWasShownEnough(parcelId: Long) {}
}
