/*
 * Draws a small tappable skip label that stays clear of the top and side system bars and display
 * cutout, and reports its laid-out height in pixels to the caller. The caller supplies the tap
 * action, and the height listener defaults to doing nothing.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The height callback can fire again whenever the layout is repositioned, so callers should expect
 * repeated values.
 */
@Composable
fun OnboardingSkipButton(onClick: () -> Unit, modifier: Modifier = Modifier, onHeightReported: (Int) -> Unit = {}) {
    // Modifier order matters: the 8dp top gap sits outside the clip and click area so it is not
    // tappable, clip precedes clickable so the grey ripple stays within the rounded corners, and
    // the inner padding enlarges the tap target.
    Text(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
            // Reports the laid-out height, including the inset padding
            .onGloballyPositioned { onHeightReported(it.size.height) }
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = { Color.DarkGray }),
                onClick = onClick
            )
            .padding(vertical = 8.dp, horizontal = 12.dp),
        text = stringResource(R.string.onboarding_skip_label),
        color = Color.Black.copy(0.5f),
        fontSize = 14.sp
    )
}
