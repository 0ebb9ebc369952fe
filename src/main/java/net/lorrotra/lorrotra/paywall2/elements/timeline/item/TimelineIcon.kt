/*
 * Draws a timeline item's icon centered over a FlyingCircle and tints the icon by state: the
 * accent color for Next and the theme's window background color for any other state. A dark/light
 * preview renders it with a bell drawable for each State the parameter provider yields.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.paywall2.R
import net.lorrotra.lorrotra.paywall2.elements.timeline.item.TimelineItemProps.State

@Composable
fun TimelineIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    state: State
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Emitted before the Image, so the icon is drawn on top of the circle.
        FlyingCircle(
            state = state
        )

        // Only State.Next selects the accent color, and the tint replaces the painter's own
        // colors.
        val color = if (state == State.Next) LegacyColors.accent else MaterialTheme.colors.windowBackground

        Image(
            painter = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = color)
        )
    }
}

//region Preview

@DarkLightPreview
@Composable
private fun TimelineIconPreview(
    @PreviewParameter(TimelineIconPreviewParameterProvider::class) state: State
) {
    // Provides the MaterialTheme colors that TimelineIcon reads for its tint.
    LorrotraTheme {
        TimelineIcon(
            icon = painterResource(R.drawable.ic_bell_bold),
            state = state
        )
    }
}

//endregion
