/*
 * Modifier helpers that paint an optional background fill or bottom divider. A null color from the
 * lambda means nothing is drawn.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * getColor runs on each draw, and a null result leaves the area unpainted.
 */
inline fun Modifier.drawOptionalBackground(crossinline getColor: () -> Color?): Modifier =
    drawBehind { getColor()?.let { drawRect(color = it) } }


// Draws a 1dp line along the bottom edge unless vetoed or no color is given
inline fun Modifier.drawOptionalDivider(
    veto: Boolean = false,
    crossinline getColor: () -> Color?,
): Modifier = drawWithCache {

    // The endpoints and stroke width are computed in the cache block and rebuilt when the size
    // changes. The color lambda is still called on every draw.
    val bottomLeft = with(size) { Offset(0f, height) }
    val bottomRight = with(size) { Offset(width, height) }
    val strokeWidth = 1.dp.toPx()

    return@drawWithCache onDrawBehind {
        getColor()?.let { if (!veto) drawLine(it, bottomLeft, bottomRight, strokeWidth) }
    }
}
