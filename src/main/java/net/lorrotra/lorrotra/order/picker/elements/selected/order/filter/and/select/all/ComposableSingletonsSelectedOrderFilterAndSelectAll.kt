/*
 * Renders a tooling preview of SelectedOrderFilterAndSelectAll with its background shown, using
 * mock props, mock strings and callbacks that do nothing, so the preview needs no real state or
 * handlers.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.lorrotra.lorrotra.order.picker.OrderPickerStringsMock

@Composable
@Preview(showBackground = true)
internal fun SelectedOrderFilterAndSelectAllPreview() = SelectedOrderFilterAndSelectAll(
    props = SelectedOrderFilterAndSelectAllPropsMock.props,
    strings = OrderPickerStringsMock,
    callbacks = SelectedOrderFilterAndSelectAllCallbacksMock,
    modifier = Modifier
)
