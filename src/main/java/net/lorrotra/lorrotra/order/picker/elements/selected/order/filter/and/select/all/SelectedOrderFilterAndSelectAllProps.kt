/*
 * Immutable inputs for the row: the expanded flag, the filter with its count, which button shows,
 * and the track numbers passed to the button callbacks.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

import net.lorrotra.lorrotra.order.picker.commons.OrderFilterWithCountProps

public data class SelectedOrderFilterAndSelectAllProps(
    val expanded: Boolean,
    val selection: OrderFilterWithCountProps,
    val selectOrDeselectState: SelectOrDeselectState,
    val trackNumbers: Set<String>
) {
    public enum class SelectOrDeselectState {
        SelectAll,
        DeselectAll,
        Gone
    }
}
