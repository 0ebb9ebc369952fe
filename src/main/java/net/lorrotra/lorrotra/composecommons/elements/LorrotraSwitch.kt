/*
 * Wraps the Material switch with fixed theme colours and full-opacity tracks, so callers pass only
 * the checked state, an optional change callback and a modifier. A private preview renders checked
 * and unchecked switches with and without a callback.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.checkboxTrackColor

/**
 * A null onCheckedChange is passed straight through, which leaves the switch without its own
 * toggle handling.
 */
@Composable
fun LorrotraSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The thumb uses onPrimary in both states, so the state shows only through the track colour
    // and the thumb position. A track alpha of 1F draws each track at full opacity instead of the
    // library's default translucency.
    Switch(
        checked,
        onCheckedChange,
        modifier,
        colors =
        SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.onPrimary,
            checkedTrackColor = MaterialTheme.colors.primary,
            checkedTrackAlpha = 1F,
            uncheckedThumbColor = MaterialTheme.colors.onPrimary,
            uncheckedTrackColor = MaterialTheme.colors.checkboxTrackColor,
            uncheckedTrackAlpha = 1F,
        ),
    )
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        PreviewSurface {
            Row {
                PreviewSurface {
                    LorrotraSwitch(checked = true, onCheckedChange = {})
                    LorrotraSwitch(checked = false, onCheckedChange = {})

                    // This pair has no callback, unlike the pairs around it.
                    LorrotraSwitch(checked = true, onCheckedChange = null)
                    LorrotraSwitch(checked = false, onCheckedChange = null)

                    LorrotraSwitch(checked = true, onCheckedChange = {})
                    LorrotraSwitch(checked = false, onCheckedChange = {})
                }
            }
        }
    }
}
