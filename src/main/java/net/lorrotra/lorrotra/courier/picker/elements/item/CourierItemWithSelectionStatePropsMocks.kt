/*
 * Provides one preview props instance per selection state, each wrapping the sample courier so
 * that only the state differs between them.
 */
package net.lorrotra.lorrotra.courier.picker.elements.item

import net.lorrotra.lorrotra.courier.picker.commons.CourierItemMocks
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateProps.SelectionState

internal object CourierItemWithSelectionStatePropsMocks {

    val regular: CourierItemWithSelectionStateProps = create(SelectionState.Regular)
    val checked: CourierItemWithSelectionStateProps = create(SelectionState.Checked)
    val loading: CourierItemWithSelectionStateProps = create(SelectionState.Loading)

    /**
     * Every call reads the val CourierItemMocks.value, so all three fields hold the same courier
     * instance.
     */
    private fun create(state: SelectionState): CourierItemWithSelectionStateProps {
        return CourierItemWithSelectionStateProps(
            CourierItemMocks.value,
            state,
        )
    }
}
