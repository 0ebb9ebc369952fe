/*
 * Feeds each State entry, in declaration order, to the preview, so TimelineIconPreview renders one
 * variant per state.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.lorrotra.lorrotra.paywall2.elements.timeline.item.TimelineItemProps.State

internal class TimelineIconPreviewParameterProvider : PreviewParameterProvider<State> {
    override val values = State.entries.asSequence()
}
