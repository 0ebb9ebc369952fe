/*
 * Draws a round checkbox with a check icon inside a circle: an outlined ring in a faint secondary
 * variant color when unchecked, and a primary-filled disc when checked, with colors animated
 * between the two. CircleCheckbox decides whether the checkbox can be clicked and hands drawing to
 * CheckboxInner. The caller owns the checked state and must update it from onCheckedChange.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.extensions.applyIf
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.kotlincommons.toInt

/**
 * Size of the drawn circle; CheckboxInner insets the icon inside it with its own padding.
 */
val CheckboxSize = 20.dp
val CheckboxPadding = 14.dp

@Composable
fun CircleCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // A null callback renders a static checkbox that cannot be clicked; otherwise IconButton
    // supplies the touch target and click handling.
    if (onCheckedChange != null) {
        IconButton(
            onClick = {
                onCheckedChange(!checked)
            },
            modifier = modifier,
        ) {
            // The caller's modifier is already on the IconButton, so the inner icon gets a fresh
            // Modifier and the caller's modifier is not applied twice.
            CheckboxInner(checked, Modifier)
        }
    } else {
        CheckboxInner(checked, modifier)
    }
}

@Composable
private fun CheckboxInner(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    val primaryColor = MaterialTheme.colors.primary
    val secondaryColor = MaterialTheme.colors.secondaryVariant.copy(alpha = 0.2f)
    // The check mark's tint takes its alpha from checked via toInt, so the mark follows the state,
    // drawn in the background color against the primary fill.
    val backgroundColor = MaterialTheme.colors.background.copy(alpha = checked.toInt().toFloat())
    // Each color goes through animateColorAsState, so a theme or state change fades instead of
    // jumping; the background alpha change animates the mark in and out.
    val animatedPrimary = animateColorAsState(primaryColor)
    val animatedSecondary = animateColorAsState(secondaryColor)
    val animatedBackground = animateColorAsState(backgroundColor)
    val checkIcon = painterResource(R.drawable.ic_checkbox)
    // Modifier order matters: size and border or background come before padding, so the circle
    // spans the full 20dp while the icon draws inside 20 − 2×4.5 = 11dp.
    Icon(
        checkIcon,
        contentDescription = null,
        modifier = modifier
            .size(CheckboxSize)
            .applyIf(!checked) {
                // Unchecked branch: a 1dp ring in the faint secondary color outlines the circle.
                border(
                    1.dp,
                    animatedSecondary.value,
                    CircleShape
                )
            }
            .applyIf(checked) {
                // Checked branch: the circle is filled with primary instead of outlined.
                background(
                    animatedPrimary.value,
                    CircleShape
                )
            }
            .padding(4.5.dp),
        tint = animatedBackground.value
    )
}

@Composable
@DarkLightPreview
private fun Preview() {
    LorrotraTheme {
        // The preview keeps its own state and flips it on each click, as a real caller must.
        var state by remember {
            mutableStateOf(false)
        }
        CircleCheckbox(checked = state, onCheckedChange = {
            state = !state
        })
    }
}
