/*
 * Renders one consolidated tracking number row inside a lazy list by looking the row up by index
 * in a shared item list and handing it, with the handler, to ConsolidatedTrackNumberContent.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberContent
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.ConsolidatedTrackNumberProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.TrackNumberHandler

class ConsolidatedTrackNumberItemContent(
    private val items: ArrayList<ListIdAndItem<*>>,
    private val callbacks: TrackNumberHandler
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, idx: Int) {
        val item = items[idx]
        // The cast throws ClassCastException if the entry at idx holds another payload type;
        // animateItem needs the LazyItemScope receiver, which is why it sits in the with block.
        ConsolidatedTrackNumberContent(
            item.item as ConsolidatedTrackNumberProps,
            callbacks,
            with(lazyItemScope) { Modifier.animateItem() },
        )
    }
}
