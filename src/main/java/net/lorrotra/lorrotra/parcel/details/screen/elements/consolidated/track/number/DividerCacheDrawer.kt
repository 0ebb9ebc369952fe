/*
 * Builds the divider once per cached draw pass. It turns the current size and density into line
 * endpoints and a stroke width, then hands them to DividerLineDrawer for drawing behind the
 * content.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class DividerCacheDrawer(
    private val last: Boolean,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val height = scope.size.height
        val width = scope.size.width

        // The line runs along the bottom edge. For a 300×48 px row it goes from (0,48) to
        // (300,48).
        val start = Offset(0f, height)
        val end = Offset(width, height)
        // This converts 1dp using the scope's density, so at density 2.0 the stroke is 2f px.
        val strokeWidth = scope.run { 1.dp.toPx() }
        return scope.onDrawBehind(DividerLineDrawer(last, start, end, strokeWidth, color))
    }

}
