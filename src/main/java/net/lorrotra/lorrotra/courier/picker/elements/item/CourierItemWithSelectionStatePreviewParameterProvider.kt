/*
 * Feeds previews every SelectionState value in declaration order (Regular, Loading, Checked), so
 * one preview renders each state.
 */
package net.lorrotra.lorrotra.courier.picker.elements.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateProps.SelectionState

internal class CourierItemWithSelectionStatePreviewParameterProvider : PreviewParameterProvider<SelectionState> {
    override val values: Sequence<SelectionState> = SelectionState.entries.asSequence()
}
