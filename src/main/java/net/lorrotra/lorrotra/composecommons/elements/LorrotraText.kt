/*
 * Thin wrapper over the Material Text that passes through only the text, modifier, colour and
 * style. Text gets no other parameters, so overflow, line limits and alignment come only from the
 * style.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text in the app's default text style.
 */
@Composable
fun LorrotraText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    // With Color.Unspecified, Text takes its colour from the style or from the surrounding content
    // colour.
    Text(text = text, modifier = modifier, color = color, style = style)
}
