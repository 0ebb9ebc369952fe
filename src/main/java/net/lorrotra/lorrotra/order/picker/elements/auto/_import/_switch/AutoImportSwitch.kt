/*
 * Renders a rounded, surface-colored row with the auto-import title and description on the left
 * and a LorrotraSwitch on the right. The composable keeps no state of its own. The switch shows
 * props.checked and reports toggles through onCheckedChange, so the caller must store the new
 * value and pass it back in new props for the switch to change. The preview does this with a
 * remembered Boolean, wrapped in LorrotraTheme so the theme colors and typography resolve.
 */
package net.lorrotra.lorrotra.order.picker.elements.auto._import._switch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.LorrotraSwitch
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.blackOrPrimary
import net.lorrotra.lorrotra.order.picker.OrderPickerStrings
import net.lorrotra.lorrotra.order.picker.OrderPickerStringsMock

@Composable
fun AutoImportSwitch(
    props: AutoImportSwitchProps,
    onCheckedChange: (Boolean) -> Unit,
    strings: OrderPickerStrings,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the surface color is cut to the 4dp corners. End padding is
    // zero because the switch adds its own 8dp padding on every side, which keeps the spacing at
    // the right edge even.
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(4.dp)
            )
            .background(
                color = MaterialTheme.colors.surface,
            )
            .padding(
                end = 0.dp,
                top = 8.dp,
                start = 8.dp,
                bottom = 8.dp,
            ),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // Weight 1f gives the text column all the width the switch leaves, so long strings wrap
        // instead of pushing the switch out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = strings.autoImportTitle,
                color = MaterialTheme.colors.blackOrPrimary,
                style = MaterialTheme.typography._16spW700,
            )
            Text(
                text = strings.autoImportDescription,
                color = MaterialTheme.colors.blackOrPrimary,
                style = MaterialTheme.typography._16spW400,
            )
        }
        LorrotraSwitch(
            props.checked,
            onCheckedChange,
            modifier = Modifier.padding(8.dp)
        )
    }
}

@DarkLightPreview
@Composable
private fun AutoImportSwitchPanelPreview() {
    LorrotraTheme {
        // The remembered state survives recomposition. Without writing the new value back in
        // onCheckedChange, the preview switch would stay checked.
        val state = remember { mutableStateOf(true) }
        AutoImportSwitch(
            AutoImportSwitchProps(
                checked = state.value
            ),
            onCheckedChange = {
                state.value = it
            },
            strings = OrderPickerStringsMock,
            modifier = Modifier
                .background(Color.Gray)
                .padding(16.dp)
        )
    }
}
