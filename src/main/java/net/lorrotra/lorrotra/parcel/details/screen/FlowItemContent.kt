/*
 * Renders one delivery timeline entry of a lazy list by taking the entry at the requested index
 * from a shared list and passing it, with the strings and listener, to the call aliased as
 * flowItemContentView, along with an item animation modifier.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemListener
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemStrings
import net.lorrotra.lorrotra.parcel.details.screen.FlowItemContent as flowItemContentView

class FlowItemContent(
    private val items: ArrayList<ListIdAndItem>,
    private val strings: FlowItemStrings,
    private val state: FlowItemListener,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // The payload is cast to FlowItemProps, so an entry of another type at this index throws.
        flowItemContentView(
            item.item as FlowItemProps,
            strings,
            state,
            with(lazyItemScope) { Modifier.animateItem() },
        )
    }
}
