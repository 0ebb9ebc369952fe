/*
 * Draw-behind callback that paints one line of the given color and width between two fixed points,
 * or paints nothing at all when it belongs to the last item.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.product

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BehindDividerDrawer(
    private val isLast: Boolean,
    private val start: Offset,
    private val end: Offset,
    private val strokeWidth: Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (!isLast) drawScope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = strokeWidth,
        )
    }
}
