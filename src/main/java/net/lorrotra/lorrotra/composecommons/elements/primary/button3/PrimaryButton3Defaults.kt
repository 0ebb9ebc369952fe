/*
 * Holds shared defaults for the primary button: a 48 dp height, the Enabled state, Material's
 * standard content padding, and colors built from Material's button defaults.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button3

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PrimaryButton3Defaults {
    val height = 48.dp
    val state = PrimaryButton3State.Enabled
    val contentPadding = ButtonDefaults.ContentPadding
    /**
     * Height plus a 32 dp gap, so 32 + 48 = 80 dp.
     */
    val verticalOffset = 32.dp + height

    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colors.primary,
    ): ButtonColors {
        // Only the background is overridden; the other colors come from ButtonDefaults.
        return ButtonDefaults.buttonColors(backgroundColor = backgroundColor)
    }
}
