/*
 * Renders a counter label by calling TitledCounter with fixed theme styling: the title in the
 * primary color, the value in the same color at half alpha, the `_16spW400` typography style, and
 * 8dp of top and bottom padding. Callers supply only the text, the click handler, an optional
 * modifier and an optional alignment. The preview shows it with a long title inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.counter

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400

@Composable
fun SelectableTitledCounter(
    title: String,
    formattedValue: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    // This holds a whole TextStyle from the typography, not only a size, and it is passed on as
    // textStyle.
    val petiteFontSize = MaterialTheme.typography._16spW400
    TitledCounter(
        title = title,
        titleColor = MaterialTheme.colors.primary,
        formattedValue = formattedValue,
        formattedValueColor = MaterialTheme.colors.primary.copy(alpha = .5f),
        textStyle = petiteFontSize,
        topPadding = 8.dp,
        bottomPadding = 8.dp,
        onClick = onClick,
        modifier = modifier,
        textAlign = textAlign
    )
}

@DarkLightPreview
@Composable
private fun SelectableTitledCounterPreview() {
    // MaterialTheme colors and typography read inside SelectableTitledCounter come from this
    // enclosing theme.
    LorrotraTheme {
        SelectableTitledCounter(
            title = "Counter with the long title",
            formattedValue = "123",
            onClick = {}
        )
    }
}
