/*
 * Builds three sample timeline items from the mock paywall strings, and the preview parameter
 * provider uses them.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStringsMock

object TimelineItemMocks {
    val values: List<TimelineItemProps> = TimelineItemProps.create(
        strings = Paywall2ScreenStringsMock,
        timelineStrings = Paywall2ScreenStringsMock.timelineTitles(3)
    )
}
