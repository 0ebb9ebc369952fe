/*
 * Renders a vertical timeline of items with a fading line drawn behind them. The public overload
 * builds the item list from the screen strings and passes it to the private overload. The private
 * overload lays the items out in a column as wide as its widest item, spaced 24dp apart. The line
 * is drawn behind the whole box through a cached draw block, placed at a horizontal offset equal
 * to the item circle's background radius.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.collections.listOf

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStringsMock
import net.lorrotra.lorrotra.paywall2.elements.timeline.item.TimelineItem
import net.lorrotra.lorrotra.paywall2.elements.timeline.item.TimelineItemProps
import net.lorrotra.lorrotra.paywall2.elements.timeline.item.FlyingCircleBackgroundRadius

/**
 * Stroke width of the vertical line, converted to pixels when the draw cache is built.
 */
private val LineWidth = 3.dp

@Composable
fun Timeline(
    modifier: Modifier = Modifier,
    strings: Paywall2ScreenStrings,
    timelineStrings: Paywall2ScreenStrings.TimelineValues,
) {
    Timeline(
        modifier,
        items = TimelineItemProps.create(strings, timelineStrings),
    )
}

@Composable
private fun Timeline(
    modifier: Modifier = Modifier,
    items: List<TimelineItemProps>,
) {
    // The line is drawn on the Box, so it sits behind the column's content and spans the Box's
    // measured height.
    Box(
        modifier.drawWithCache {
            drawLine()
        },
    ) {
        // IntrinsicSize.Max sizes the column to its widest item.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max).wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            items.forEach {
                TimelineItem(
                    Modifier.wrapContentHeight(),
                    item = it,
                )
            }
        }
    }
}

/**
 * Builds the geometry and gradient once per cached size and returns a draw block that only strokes
 * the line. For example, a 200px-tall box gives a line running from y=0 to y=210.
 */
private fun CacheDrawScope.drawLine(): DrawResult {
    // Slightly longer than the content so the gradient fades out below the last item
    val lineHeight = size.height * 1.05f

    val lineWidth = LineWidth.toPx()

    val timelineCircleRadiusPx = FlyingCircleBackgroundRadius.toPx()
    // Both endpoints share the same x, so the line is vertical.
    val start = Offset(timelineCircleRadiusPx, 0f)
    val end = Offset(timelineCircleRadiusPx, lineHeight)

    // With three evenly spaced colors the line stays solid for its first half, then fades to
    // transparent over the second half of lineHeight.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            LegacyColors.timeline,
            LegacyColors.timeline,
            Color.Transparent,
        ),
        startY = 0f,
        endY = lineHeight,
    )

    return onDrawBehind {
        drawLine(
            brush = gradient,
            start = start,
            end = end,
            strokeWidth = lineWidth,
        )
    }
}

@DarkLightPreview
@Composable
private fun TimelinePreview() {
    // The preview renders the public overload with mock strings inside the app theme.
    LorrotraTheme {
        Timeline(
            modifier = Modifier,
            strings = Paywall2ScreenStringsMock,
            timelineStrings = Paywall2ScreenStringsMock.timelineTitles(3),
        )
    }
}
