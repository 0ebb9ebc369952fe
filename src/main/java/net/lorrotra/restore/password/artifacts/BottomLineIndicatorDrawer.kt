/*
 * Paints a text field's validation line: the text is checked against a list of preferences, the
 * first match chooses the color, and a horizontal stroke is drawn along the bottom edge behind the
 * content.
 */
package net.lorrotra.restore.password.artifacts

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class BottomLineIndicatorDrawer(
    private val preferences: List<Preference>,
    private val lineDefaultColor: Color,
    private val lineWidth: Float = 4f
) : TextValidationIndicatorDrawer {

    /**
     * Each preference pairs a color with a condition on the current text.
     */
    interface Preference {
        val color: Color
        fun onCondition(text: String): Boolean
    }

    override fun CacheDrawScope.onDraw(text: String): DrawResult {

        return onDrawBehind {
            // The scan runs front to back, so an earlier match wins; with an empty list or no
            // match, the color falls back to lineDefaultColor.
            val preference = preferences.firstOrNull { it.onCondition(text) }
            val color = preference?.color ?: lineDefaultColor
            // Line along the bottom edge, from the left to the right side
            val bottom = size.height
            drawLine(
                color = color,
                start = Offset(0f, bottom),
                end = Offset(size.width, bottom),
                strokeWidth = lineWidth
            )
        }
    }
}
