/*
 * Gives Compose previews the two mock items, the prototype first and then the one without an
 * image.
 */
package net.lorrotra.lorrotra.order.picker.elements.order.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class OrderItemPreviewParameterProvider : PreviewParameterProvider<OrderItemProps> {

    override val values = OrderItemMocks.previewItems.asSequence()
}
