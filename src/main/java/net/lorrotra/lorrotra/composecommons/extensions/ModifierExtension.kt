/*
 * Conditional modifier builders that add their modifier only when the flag is true and otherwise
 * return the receiver unchanged. This keeps call chains linear.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Deprecated("Will be internal in the future. Add or reuse a method like backgroundIf()")
fun Modifier.applyIf(predicate: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (predicate) this.block() else this

/**
 * The shape defaults to a rectangle, so without a shape argument the color fills the full bounds.
 */
fun Modifier.backgroundIf(
    condition: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
): Modifier = applyIf(predicate = condition) { background(color = color, shape = shape) }

/**
 * Dp.Unspecified leaves a dimension unconstrained, so sizeIf(true, width = 24.dp) fixes only the
 * width.
 */
fun Modifier.sizeIf(
    condition: Boolean,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified
): Modifier =
    applyIf(predicate = condition) { size(width, height) }
