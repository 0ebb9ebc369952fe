/*
 * Feeds every AddOrdersButtonProps entry to the Compose preview, giving one rendering per button
 * state.
 */
package net.lorrotra.lorrotra.order.picker.elements.add.orders.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.collections.asSequence
import kotlin.sequences.Sequence

class AddOrdersButtonPropsPreviewParameterProvider: PreviewParameterProvider<AddOrdersButtonProps> {
    /**
     * entries follows declaration order, so any entry added later appears in previews
     * automatically.
     */
    override val values: Sequence<AddOrdersButtonProps> = AddOrdersButtonProps.entries.asSequence()
}
