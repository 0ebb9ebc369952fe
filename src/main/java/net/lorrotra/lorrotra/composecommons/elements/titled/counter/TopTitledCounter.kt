/*
 * Wraps TitledCounter with fixed theme colors, the _16spW700 text style and 12dp top and 10dp
 * bottom padding, so callers pass only the title, the already formatted value, the click handler
 * and the optional alignment and end icon. A private preview renders one sample inside
 * LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.counter

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.filteredItemsCountColor
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW700

@Composable
fun TopTitledCounter(
    title: String,
    formattedValue: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    endIcon: @Composable (() -> Unit)? = null
) {
    // Colors and text style are read from MaterialTheme during composition, so they follow
    // whichever theme encloses the call.
    TitledCounter(
        title = title,
        titleColor =  MaterialTheme.colors.darkBlueOrSecondary,
        formattedValue = formattedValue,
        formattedValueColor = MaterialTheme.colors.filteredItemsCountColor,
        textStyle = MaterialTheme.typography._16spW700,
        topPadding = 12.dp,
        bottomPadding = 10.dp,
        onClick = onClick,
        modifier = modifier,
        textAlign = textAlign,
        endIcon = endIcon
    )
}

@Composable
@DarkLightPreview
private fun TopTitledCounterPreview() {
    LorrotraTheme {
        // The positional arguments are title, formattedValue and a click handler that does
        // nothing.
        TopTitledCounter("Counter title", "counter", {})
    }
}
