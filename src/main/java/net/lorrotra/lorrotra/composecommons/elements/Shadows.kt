/*
 * Draws a horizontal separator whose look depends on the theme. In light themes it is a full-width
 * strip painted with the brush from the Directed argument. In dark themes it is a plain 1 dp
 * divider. The Directed value sets both the strip's height and its fill.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * Two-stop list running from fully transparent to black at 5% opacity.
 */
internal val colors = listOf(
    Color.Transparent,
    Color.Black.copy(alpha = .05f)
)

@Composable
fun HorizontalShadowOrDivider(modifier: Modifier = Modifier, directed: Directed) {
    // Theme lightness is read during composition, so switching the theme recomposes into the other
    // branch.
    if (MaterialTheme.colors.isLight) {
        Spacer(modifier
            .fillMaxWidth()
            .height(directed.height)
            .drawWithCache {
                onDrawBehind {
                    val brush = directed.brush
                    // A stroke centred at half height with width equal to the height fills the
                    // whole strip; for example, a height of 8px puts the line at y=4 and it covers
                    // y 0 to 8.
                    drawLine(
                        brush = brush,
                        start = Offset(0f, size.height / 2f),
                        end = Offset(size.width, size.height / 2f),
                        strokeWidth = size.height
                    )
                }
            })
    } else {
        // The caller's modifier is used as given here, without the width and height added in the
        // light branch.
        Divider(
            modifier = modifier,
            color = LegacyColors.darkThemeQuaternary,
            thickness = 1.dp
        )
    }
}

@DarkLightPreview
@Composable
private fun HorizontalShadowPreview() {
    LorrotraTheme {
    }
}
