/*
 * Two vertical gradient directions, each with its own height; Downward reverses the same colors,
 * so its brush fades the opposite way.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Directed(colors: List<Color>, val height: Dp) {
    Upward(
        colors,
        12.dp
    ),
    Downward(
        colors.reversed(),
        8.dp
    );
    internal val brush: Brush = Brush.verticalGradient(colors = colors)
}
