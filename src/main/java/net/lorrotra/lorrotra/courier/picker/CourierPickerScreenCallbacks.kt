/*
 * Events the courier picker screen reports to its host; a chosen courier arrives with either a new
 * track number or an existing parcel id, through separate methods.
 */
package net.lorrotra.lorrotra.courier.picker

interface CourierPickerScreenCallbacks {
    fun onUpClick()
    fun onAllServicesClick(trackNumber: String)

    fun onDetermineAutomaticallyClick(trackNumber: String)
    fun onSearchValueChanged(newValue: String)
    fun onCurrentCourierReselected()
    fun onCourierForNewTrackNumberSelected(
        courierId: Long,
        trackNumber: String,
    )

    fun onCourierForExistingParcelSelected(
        courierId: Long,
        parcelId: Long,
    )
}
