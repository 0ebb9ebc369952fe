/*
 * Passes each mock timeline item to the preview in order, so the TimelineItem preview draws once
 * per mock value.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

internal class TimelineItemPreviewParameterProvider : PreviewParameterProvider<TimelineItemProps> {
    override val values: Sequence<TimelineItemProps> = TimelineItemMocks.values.asSequence()
}
