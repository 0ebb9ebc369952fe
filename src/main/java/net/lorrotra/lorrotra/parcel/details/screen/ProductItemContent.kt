/*
 * Renders one product row of a lazy list. invoke reads the entry at the given index from the
 * shared item list, casts it to ProductProps2 and hands it, with the handler, to Product. It also
 * adds an animation modifier taken from the item scope.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.Product
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductProps2

class ProductItemContent(
    private val items: ArrayList<ListIdAndItem>,
    private val callbacks: ProductHandler,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        Product(
            item.item as ProductProps2,
            callbacks,
            with(lazyItemScope) { Modifier.animateItem() },
        )
    }

}
