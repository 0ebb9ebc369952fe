/*
 * Renders a full-width, rounded, bordered row that shows a label on the left and a switch on the
 * right, for the paywall. The public overload takes its two labels from PaywallTexts and passes
 * everything to the private overload, which draws the row. The caller owns the checked state: the
 * row only displays the value it is given and reports taps through onCheckedChange. The narrow
 * flag removes vertical padding and fixes the switch height.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.LorrotraSwitch
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.primaryBorder
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

@Composable
fun TitledSwitch(
    modifier: Modifier = Modifier,
    texts: PaywallTexts,
    narrow: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // freeTrialEnabledText is shown while checked and enableFreeTrialText while unchecked.
    TitledSwitch(
        checkedText = texts.freeTrialEnabledText,
        uncheckedText = texts.enableFreeTrialText,
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        narrow = narrow
    )
}

@Composable
private fun TitledSwitch(
    checkedText: String,
    uncheckedText: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    narrow: Boolean = false
) {
    val colors = MaterialTheme.colors
    // Clipping comes before background so the surface fill follows the large shape's corners, and
    // the border uses the same shape. Narrow mode changes vertical padding from 6.dp to 0.dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .background(colors.surface)
            .border(2.dp, colors.primaryBorder, MaterialTheme.shapes.large)
            .padding(horizontal = 24.dp, vertical = if (narrow) 0.dp else 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (checked) checkedText else uncheckedText,
            color = colors.onBackground,
            style = MaterialTheme.typography.subtitle1
        )
        // The weighted spacer takes all leftover width, so the switch stays at the end edge
        // whatever the label length.
        Spacer(Modifier.weight(1f))
        // In narrow mode the switch height is set to 42.dp. Otherwise the switch keeps its own
        // size.
        LorrotraSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = if (narrow) Modifier.height(42.dp) else Modifier
        )
    }
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        // The preview shows the narrow layout in the checked state, so the label reads "text".
        TitledSwitch(
            checked = true,
            checkedText = "text",
            uncheckedText = "unchecked text",
            onCheckedChange = {},
            narrow = true
        )
    }
}
