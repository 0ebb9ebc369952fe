/*
 * Draws a full-width, fixed-height button with a centered one-line label and, while in progress, a
 * spinner at its end. Both public composables pass their settings to one private composable. The
 * standard button takes its colors, padding and state from PrimaryButton3Defaults and its style
 * from _16spW700. The borderless one uses text-button colors in a chosen content color and the
 * _16spW400 style. The state value decides both whether Material's Button is enabled and whether
 * the callback runs.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._10dp
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.flexibleAccent

@Composable
fun PrimaryButton3(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography._16spW700,
    state: PrimaryButton3State = PrimaryButton3Defaults.state,
    contentPadding: PaddingValues = PrimaryButton3Defaults.contentPadding,
    colors: ButtonColors = PrimaryButton3Defaults.buttonColors()
) {
    // Passes every argument on unchanged, so both public variants share the same layout and click
    // rules.
    PrimaryButton3Internal(
        text = text,
        onClick = onClick,
        textStyle = textStyle,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        colors = colors
    )
}

@Composable
private fun PrimaryButton3Internal(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    state: PrimaryButton3State,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    textStyle: TextStyle
) {
    // Clicks are ignored while the button is disabled or showing progress
    val clickHandler = remember(state, onClick) {
        {
            // Only Enabled reaches onClick. Progress leaves the Button enabled, so it keeps its
            // enabled look while its clicks are dropped here. The remember keys on state and
            // onClick rebuild the lambda when either changes, so a stale state is not captured.
            if (state == PrimaryButton3State.Enabled) {
                onClick()
            }
        }
    }
    // The caller's modifier is applied first, then the width fills the parent. requiredHeight
    // overrides the parent's height constraints, so a caller cannot shrink the button's height.
    val buttonModifier = modifier
        .fillMaxWidth()
        .requiredHeight(PrimaryButton3Defaults.height)

    // Only Disabled turns off the Button; Progress and Enabled both count as enabled.
    val enabled = state != PrimaryButton3State.Disabled
    Button(
        onClick = clickHandler,
        modifier = buttonModifier,
        enabled = enabled,
        shape = MaterialTheme.shapes._10dp,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The full-width Box lets the label center and the spinner pin to the end edge on their
        // own.
        Box(Modifier.fillMaxWidth()) {
            // Each side gets 26 dp of padding (2 + 24, matching the spinner's 24 dp). The text
            // area stays the same in every state and the label never runs under the spinner. Long
            // text is cut to one line with an ellipsis.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        horizontal = 2.dp + 24.dp
                    ),
                style = textStyle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (state == PrimaryButton3State.Progress) {
                // The white color is fixed and does not follow the passed colors.
                CircularProgressIndicator(
                    Modifier
                        .size(24.dp)
                        .align(Alignment.CenterEnd),
                    color = Color.White,
                    strokeWidth = 3.dp,
                )
            }
        }
    }
}

@Composable
fun PrimaryButton3Borderless(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colors.flexibleAccent,
    state: PrimaryButton3State = PrimaryButton3State.Enabled,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Still runs through the shared layout, so it is full width with the same height and shape.
    // Its text style is fixed rather than a parameter.
    PrimaryButton3Internal(
        text = text,
        onClick = onClick,
        modifier = modifier,
        state = state,
        colors = ButtonDefaults.textButtonColors(
            contentColor = contentColor,
        ),
        contentPadding = contentPadding,
        textStyle = MaterialTheme.typography._16spW400
    )
}

@DarkLightPreview
@Composable
private fun PrimaryButton3Preview() {
    LorrotraTheme {
        PrimaryButton3(text = "Primary button 3", onClick = {})
    }
}

@Composable
private fun PrimaryButton3PreviewTablet() {
    LorrotraTheme {
        PrimaryButton3(text = "Primary button 3", onClick = {})
    }
}

@DarkLightPreview
@Composable
private fun PrimaryButton3BorderlessPreview() {
    LorrotraTheme {
        PrimaryButton3Borderless(text = "Primary button 3", onClick = {})
    }
}

@Composable
private fun PrimaryButton3BorderlessPreviewTablet() {
    LorrotraTheme {
        PrimaryButton3Borderless(text = "Primary button 3", onClick = {})
    }
}
