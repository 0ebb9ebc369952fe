/*
 * Offers two modifiers: a quarter-turn rotation whose layout swaps width and height to match the
 * drawing, and a gradient band painted behind content.
 */
package net.lorrotra.lorrotra.composecommons

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout

fun Modifier.rotateVertically(clockwise: Boolean = true): Modifier =
    this
        .rotate(if (clockwise) 90f else -90f)
        .then(
            layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports swapped dimensions; e.g. a 100x40 child takes a 40x100 slot.
                layout(placeable.height, placeable.width) {
                    // Centers the child on the slot: for 100x40, x=-30 and y=30.
                    placeable.place(
                        x = -(placeable.width / 2 - placeable.height / 2),
                        y = -(placeable.height / 2 - placeable.width / 2)
                    )
                }
            }
        )

fun Modifier.drawVerticalGradient(
    colors: List<Color>,
    strokeWidth: (Size) -> Float = { it.height },
    bias: Float = 0.5f
): Modifier = drawWithCache {
    val stroke = strokeWidth(size)

    // Vertical center of a horizontal stroke placed at `bias` of the free height
    val offset = (size.height - stroke) * bias + stroke / 2 - 1

    // For height 100, stroke 20 and bias 0.5, the line runs at y=49.
    val x0y0 = Offset(0f, offset)
    val x1y1 = Offset(size.width, offset)

    // The gradient spans exactly the stroke band, so the colors run top to bottom across the
    // line's thickness.
    val brush = Brush.verticalGradient(colors, offset - stroke / 2, offset + stroke / 2)

    onDrawWithContent {
        drawLine(
            brush = brush,
            start = x0y0,
            end = x1y1,
            strokeWidth = stroke
        )
        // Content is drawn after the line, so the gradient sits behind it.
        drawContent()
    }
}
