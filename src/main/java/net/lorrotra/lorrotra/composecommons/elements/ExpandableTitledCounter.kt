/*
 * Shows a title and count beside a small arrow that points down when collapsed and turns to point
 * up when expanded. The caller owns the expanded state and passes it in. Each change of that flag
 * animates the arrow's rotation toward the new angle rather than jumping to it.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary

@Composable
fun ExpandableTitledCounter(
    title: String,
    formattedCount: String,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    // Animates toward 180 degrees when expanded and 0 degrees when collapsed over 300 ms. A flip
    // partway through starts from the current angle, so the arrow never snaps.
    val rotation by animateFloatAsState(
        label = "arrowRotation",
        targetValue = when (expanded) {
            true -> 180f
            false -> 0f
        },
        animationSpec = tween(durationMillis = 300)
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight with fill = false lets the counter shrink when space is short but not stretch.
        // This keeps the arrow right after the text instead of pushed to the far end.
        TopTitledCounter(
            title = title,
            formattedValue = formattedCount,
            modifier = Modifier.weight(1f, fill = false)
        )
        // Decorative only, so it has no content description. The -2 dp offset raises it slightly
        // against the top-aligned text, and the rotation comes from the animated angle above.
        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.darkBlueOrSecondary),
            modifier = Modifier
                .wrapContentSize()
                .offset(x = 0.dp, y = (-2).dp)
                .rotate(rotation)
        )
    }
}

@DarkLightPreview
@Composable
private fun ExpandableTitledCounterPreview() {
    LorrotraTheme {
        // Wraps the counter in a content-width box so the preview shows its natural width.
        Box(modifier = Modifier.wrapContentWidth()) {
            ExpandableTitledCounter(
                title = "Картки",
                formattedCount = "0",
                expanded = false
            )
        }
    }
}
