/*
 * Supplies each CheckableOrderPropsMock entry to previews, one preview per entry, unchecked first.
 */
package net.lorrotra.lorrotra.order.picker.elements.checkable.order.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CheckableOrderPreviewParameterProvider : PreviewParameterProvider<CheckableOrderProps> {

    override val values: Sequence<CheckableOrderProps> = CheckableOrderPropsMock.list.asSequence()

}
