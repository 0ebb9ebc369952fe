/*
 * Translates a picker mode into the screen props mode, with one branch per mode. The when must
 * cover every subtype of the sealed interface, so a new mode does not compile until it gets a
 * branch here.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenProps
import ua.com.selmelio.mapper.Mapper

internal object InitialCourierPickerScreenPropsModeMapper :
    Mapper<CourierPickerMode, CourierPickerScreenProps.Mode>() {
    /**
     * Only the track number is carried over for ProbableCouriersOfNewTrackNumber, not its
     * courierIds. The edit mode always starts with currentSelection set to null.
     */
    override fun CourierPickerMode.toTargetType(): CourierPickerScreenProps.Mode =
        when (this) {
            is CourierPickerMode.AllCouriersToClarifyNewTrackNumber ->
                CourierPickerScreenProps.Mode.AllCouriersToClarifyNewTrackNumber(
                    trackNumber = trackNumber
                )
            is CourierPickerMode.ProbableCouriersOfNewTrackNumber ->
                CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber(
                    trackNumber = trackNumber
                )
            is CourierPickerMode.AllCouriersToEditExistingParcel ->
                CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel(
                    parcelId = parcelId,
                    currentSelection = null
                )
        }
}
