/*
 * Fills the drawing area with a single solid colour.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class RectBackgroundDrawer(private val color: Color) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // With no topLeft or size given, drawRect covers the whole draw area starting from the
        // origin.
        scope.drawRect(color = color)
    }

}
