/*
 * Wraps a Material TextButton around a single Text, with no content padding so the button hugs its
 * label. The style and color defaults come from the surrounding MaterialTheme at call time.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400

@Composable
fun SimpleTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography._14spW400,
    color: Color = MaterialTheme.colors.primary
) {
    // Zero padding removes the usual button insets around the label.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.textButtonColors(contentColor = color)
    ) {
        // The color is passed to Text as well as through contentColor, so the label's color is set
        // explicitly instead of depending on the button's content color.
        Text(text, style = style, color = color)
    }
}

@DarkLightPreview
@Composable
private fun SimpleTextButtonPreview() {
    LorrotraTheme {
    }
}
