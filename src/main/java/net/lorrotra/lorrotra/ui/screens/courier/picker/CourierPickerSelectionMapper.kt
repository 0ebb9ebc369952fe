/*
 * Derives the picker's preselected courier from a parcel's courier state. An expected courier is
 * selected with the flag true; otherwise the main courier is selected with the flag false.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import net.lorrotra.core.courier.ParcelCouriersState
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenProps
import ua.com.selmelio.mapper.Mapper

object CourierPickerSelectionMapper: Mapper<ParcelCouriersState, CourierPickerScreenProps.Selection?>() {
    override fun ParcelCouriersState.toTargetType() = when (this) {
        is ParcelCouriersState.ExpectsFor -> CourierPickerScreenProps.Selection(
            courier.id,
            true
        )
        is ParcelCouriersState.Normal -> {
            // Yields null when the parcel has no main courier id, so no Selection is produced in
            // that case.
            parcelCouriers.idOfMain?.let { id ->
                CourierPickerScreenProps.Selection(
                    id,
                    false
                )
            }
        }
    }
}
