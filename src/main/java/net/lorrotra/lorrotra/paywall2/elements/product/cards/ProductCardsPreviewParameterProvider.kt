/*
 * Gives the ProductCards preview two lists, made of the first two and the first three mock cards.
 * Rendering both shows the wide and the narrow gap widths.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCardMocks
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCardProps

internal class ProductCardsPreviewParameterProvider : PreviewParameterProvider<List<ProductCardProps>> {
    override val values: Sequence<List<ProductCardProps>> = sequenceOf(
        ProductCardMocks.values.take(2),
        ProductCardMocks.values.take(3),
    )
}
