/*
 * Wraps every mock product in card props, and only the first one, the yearly product, is selected.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

internal object ProductCardMocks {
    val values = ProductMocks.values.mapIndexed { i, product ->
        ProductCardProps(
            product = product,
            selected = i == 0
        )
    }
}
