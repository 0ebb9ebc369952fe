/*
 * Draws a full-width, rounded, accent-bordered row with a tinted copy icon and a one-line label.
 * When enabled, a tap launches a coroutine that runs ReadClipboardAction with the clipboard and
 * the callbacks, read as OnboardingViewModel2.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FileCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Composable
fun OnboardingPasteTrackNumber(
    enabled: Boolean,
    callbacks: OnboardingMarker2,
    modifier: Modifier = Modifier,
) {
    val accentColor = LegacyColors.accent
    val shape = RoundedCornerShape(Dp(OnboardingDimens.cardSpacing))

    // The scope is tied to this composition, so a clipboard read that is still running is
    // cancelled when the row leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current

    // callbacks must be an OnboardingViewModel2 at runtime, or the cast throws when the row is
    // tapped. Launching keeps the click handler itself from waiting on the read.
    fun pasteFromClipboard() {
        coroutineScope.launch {
            ReadClipboardAction(clipboard, callbacks as OnboardingViewModel2)()
        }
    }

    // clip comes before clickable so the ripple stays inside the rounded shape, and padding comes
    // after border so the inset lies inside the outline.
    Row(
        modifier = modifier.fillMaxWidth()
            .height(Dp(OnboardingDimens.cardPadding))
            .clip(shape)
            .clickable(
                enabled = enabled,
                onClick = { pasteFromClipboard() },
            )
            .border(2.dp, accentColor, shape)
            .padding(horizontal = Dp(OnboardingDimens.cardSpacing)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no content description because the label next to the icon already names the
        // action.
        Image(
            painter = rememberVectorPainter(Icons.Rounded.FileCopy),
            contentDescription = null,
            colorFilter = ColorFilter.tint(accentColor),
        )

        Text(
            text = stringResource(R.string.paste_track_number),
            color = accentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
