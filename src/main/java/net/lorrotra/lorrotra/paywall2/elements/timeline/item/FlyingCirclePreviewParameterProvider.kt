/*
 * Supplies every TimelineItemProps.State entry, so the preview renders the circle once for each
 * state.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FlyingCirclePreviewParameterProvider : PreviewParameterProvider<TimelineItemProps.State> {
    override val values: Sequence<TimelineItemProps.State> = TimelineItemProps.State.entries.asSequence()
}
