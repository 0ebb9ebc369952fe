/*
 * Shows a titled counter with an arrow icon that turns to mark expanded or collapsed, and leaves
 * layout and click handling to TopTitledCounter. The caller owns the expanded flag, and this code
 * only animates the arrow when that flag changes. The preview keeps the flag in local state and
 * flips it through a clickable modifier.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.counter

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The angle moves toward 180 when expanded and back to 0 when not, over 300 ms. If the flag
    // flips partway, the animation retargets from the current angle rather than jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "arrowRotation"
    )
    // The icon reads arrowRotation, so each animation frame redraws it at the new angle. The -2 dp
    // offset lifts it slightly, and the null description gives it no accessibility label.
    TopTitledCounter(
        title = title,
        formattedValue = formattedCount,
        onClick = onClick,
        modifier = modifier,
        endIcon = {
            Image(
                painterResource(R.drawable.ic_arrow_down),
                null,
                modifier = Modifier
                    .wrapContentSize()
                    .offset(y = (-2).dp)
                    .rotate(arrowRotation),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.darkBlueOrSecondary),
            )
        }
    )
}

@DarkLightPreview
@Composable
private fun ExpandableTitledCounterPreview() {
    LorrotraTheme {
        // onClick is empty here, so only the clickable modifier toggles expanded.
        var expanded by remember { mutableStateOf(false) }
        ExpandableTitledCounter(
            title = "Delivered",
            formattedCount = "42",
            expanded = expanded,
            onClick = {},
            modifier = Modifier
                .padding(4.dp)
                .clickable { expanded = !expanded }
        )
    }
}
