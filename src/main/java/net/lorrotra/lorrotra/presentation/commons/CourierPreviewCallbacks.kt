/*
 * Reports a tracked parcel, with an optional deleted parcel's id, or a selected courier-change
 * option.
 */
package net.lorrotra.lorrotra.presentation.commons

import net.lorrotra.core.parcel.TrackNumberInfo

interface CourierPreviewCallbacks {
    fun onParcelTracked(parcelId: Long, idOfDeletedParcel: Long?)

    fun onChangeCourierOptionSelected(info: TrackNumberInfo.CourierDefined)
}
