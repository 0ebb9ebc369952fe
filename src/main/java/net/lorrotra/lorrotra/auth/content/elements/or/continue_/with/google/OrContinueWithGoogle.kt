/*
 * Renders an "or" divider and then a Google sign-in button whose click goes to the supplied
 * callbacks object. OrContinueWithGoogle emits spacers, the divider and the button straight into
 * the caller's layout. Or builds the divider from a text label between two faded lines. Each line
 * comes from HorizontalLine, which paints a 1dp stroke behind a Spacer.
 */
package net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.AppSignInWithGoogleButton
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.DarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.toColor

@Composable
fun OrContinueWithGoogle(
    callbacks: OrContinueWithGoogleCallbacks,
) {
    Spacer(Modifier.height(8.dp))
    Or()
    Spacer(Modifier.height(28.dp))
    AppSignInWithGoogleButton(
        onClick = callbacks::onContinueWithGoogleClick
    )
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun Or() {
    // Alpha is set on the whole row, so both lines and the label fade together to 30% opacity.
    Row(
        modifier = Modifier
            .alpha(0.3f)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Resolved once and passed to all three children so the lines and the label share one
        // colour.
        val color = DarkBlueOrPrimary.toColor()
        // Equal weights on the two lines split the width left after the label between them, which
        // keeps the label centred.
        HorizontalLine(
            modifier = Modifier.weight(1f),
            color = color
        )
        Text(
            text = stringResource(R.string.or),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .offset(y = -1.dp),
            color = color
        )
        HorizontalLine(
            modifier = Modifier.weight(1f),
            color = color
        )
    }
}

@Composable
private fun HorizontalLine(color: Color, modifier: Modifier = Modifier) {
    // The stroke is drawn at half the spacer's own height, and CenterVertically lines that middle
    // up with the label.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // 1dp line across the vertical center
                val y = size.height / 2
                drawLine(
                    color = color,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 1.dp.toPx()
                )
            }
    )
}

@Composable
private fun OrContinueWithGooglePreview() {
    LorrotraTheme {
        OrContinueWithGoogle(
            callbacks = object : OrContinueWithGoogleCallbacks {
                // The callback does nothing, so the preview renders without side effects.
                override fun onContinueWithGoogleClick() {}
            }
        )
    }
}
