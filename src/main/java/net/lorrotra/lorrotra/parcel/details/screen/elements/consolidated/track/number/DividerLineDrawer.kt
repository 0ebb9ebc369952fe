/*
 * Draws the precomputed divider line unless the row is the last one.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DividerLineDrawer(
    private val last: Boolean,
    private val start: Offset,
    private val end: Offset ,
    private val strokeWidth: Float,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Only the last row has no divider, so no line appears below the bottom row of the group.
        if (last.not()) {
            scope.drawLine(color, start, end, strokeWidth)
        }
    }

}
