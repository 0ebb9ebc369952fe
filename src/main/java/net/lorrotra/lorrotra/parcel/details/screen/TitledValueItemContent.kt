/*
 * Renders one detail row of a lazy list by reading the entry at the given index, treating it as a
 * DetailsItem and showing its title and value through TitledValue with an item animation modifier.
 * An entry that is not a DetailsItem throws on the cast.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValue

class TitledValueItemContent(
    private val items: ArrayList<ListIdAndItem>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        TitledValue((item.item as DetailsItem).title, (item.item as DetailsItem).value, with(lazyItemScope) { Modifier.animateItem() })
    }
}
