/*
 * Cache step for drawWithCache that works out the divider's endpoints and pixel width from the
 * current size and density, then hands them to BehindDividerDrawer as the draw-behind callback.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.product

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Draws a 1dp divider along the bottom edge, skipped for the last item.
internal class DividerCacheDrawer(
    private val isLast: Boolean,
    private val color: Color,
) : (CacheDrawScope) -> DrawResult {
    /**
     * drawWithCache runs this again only when the size or state read here changes, so the offsets
     * and the dp-to-px conversion are not redone on every frame.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val size = size
        // Both ends sit at y = height, so the stroke is centred on the bottom edge; at density 2
        // the 2px line has 1px inside the bounds and 1px below.
        val dividerStart =
            Offset(
                x = 0f,
                y = size.height,
            )
        val dividerEnd =
            Offset(
                x = size.width,
                y = size.height,
            )
        val strokeWidth = 1.dp.toPx()
        onDrawBehind(
            BehindDividerDrawer(
                isLast = isLast,
                start = dividerStart,
                end = dividerEnd,
                strokeWidth = strokeWidth,
                color = color,
            )
        )
    }
}
