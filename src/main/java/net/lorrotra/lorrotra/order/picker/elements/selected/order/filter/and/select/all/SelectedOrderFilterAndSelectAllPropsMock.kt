/*
 * Fixed sample props for an expanded row that shows the All filter with count "42" and the
 * select-all button. Its track-number set is empty, so a select-all click would pass no numbers.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterWithCountProps

public object SelectedOrderFilterAndSelectAllPropsMock {
    public val props: SelectedOrderFilterAndSelectAllProps = SelectedOrderFilterAndSelectAllProps(
        expanded = true,
        selection = OrderFilterWithCountProps(
            filter = OrderFilterProps.All,
            formattedCount = "42"
        ),
        selectOrDeselectState = SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.SelectAll,
        trackNumbers = emptySet()
    )
}
