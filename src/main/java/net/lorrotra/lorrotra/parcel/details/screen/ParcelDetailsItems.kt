/*
 * Draws single rows of the details lazy list from ListIdAndItem entries. Each function casts the
 * entry's item to the props its element expects and passes Modifier.animateItem, so the row
 * animates changes of placement. The caller must pair each function with entries of the matching
 * kind, because a mismatched item fails with a ClassCastException at the cast.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValue
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumber
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.TrackNumberHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemListener
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.Product
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductHandler
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductProps

/**
 * The rows of the repeated parts of the details list; each animates its moves by its list id.
 */
@Composable
internal fun LazyItemScope.flowItem(item: ListIdAndItem<*>, strings: FlowItemStrings, callbacks: FlowItemListener) {
    // animateItem exists only inside LazyItemScope, which is why these are extensions on it; the
    // list also needs stable item keys for the moves to animate.
    FlowItem(item.item as FlowItemProps, strings, callbacks, Modifier.animateItem())
}

@Composable
internal fun LazyItemScope.detailsItem(item: ListIdAndItem<*>) {
    // DetailsItem supplies only a title and a value, which TitledValue shows as they are.
    val details = item.item as DetailsItem
    TitledValue(details.title, details.value, Modifier.animateItem())
}

@Composable
internal fun LazyItemScope.consolidatedTrackNumberItem(item: ListIdAndItem<*>, callbacks: TrackNumberHandler) {
    // The callbacks pass through untouched; the element decides when to call them.
    ConsolidatedTrackNumber(item.item as ConsolidatedTrackNumberProps, callbacks, Modifier.animateItem())
}

@Composable
internal fun LazyItemScope.product(item: ListIdAndItem<*>, callbacks: ProductHandler) {
    Product(item.item as ProductProps, callbacks, Modifier.animateItem())
}
