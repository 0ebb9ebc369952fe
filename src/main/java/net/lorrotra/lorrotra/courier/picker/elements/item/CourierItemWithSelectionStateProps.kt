/*
 * Pairs a courier with its selection state; courierId reads straight through to the courier's id.
 */
package net.lorrotra.lorrotra.courier.picker.elements.item

import net.lorrotra.lorrotra.courier.picker.commons.CourierItemProps

data class CourierItemWithSelectionStateProps(
    val courier: CourierItemProps,
    val state: SelectionState,
) {
    inline val courierId get() = courier.id

    enum class SelectionState {
        Regular,
        Loading,
        Checked
    }
}
