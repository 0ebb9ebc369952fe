/*
 * Draws a round, tappable close icon that fades in and out as `visible` changes, and a themed
 * preview of it. The icon's colour comes from `tint`, and `alpha` replaces the tint's own alpha.
 */
package net.lorrotra.lorrotra.composecommons.elements.close.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrWhite

/**
 * `alpha` overrides the tint's alpha rather than multiplying it, so 0.5 gives half transparency
 * whether the tint was opaque or not. The caller's modifier goes on the fading container, not on
 * the image.
 */
@Composable
public fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    alpha: Float = 1f,
    innerPadding: Dp = 16.dp,
    tint: Color = MaterialTheme.colors.darkBlueOrWhite,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Clipping to a circle before clickable keeps the click feedback round, and padding after
        // clickable makes the whole padded area tappable.
        Image(
            modifier = Modifier
                .clip(shape = CircleShape)
                .clickable(onClick = { onClick() })
                .padding(innerPadding),
            painter = painterResource(R.drawable.ic_close_2),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(
                color = tint.copy(alpha = alpha),
            ),
        )
    }
}

@Composable
@DarkLightPreview
private fun CloseButtonPreview() {
    LorrotraTheme {
        CloseButton(
            onClick = {},
        )
    }
}
