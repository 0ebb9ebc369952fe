/*
 * Supplies default colors for TitledValue, each read from the current MaterialTheme colors
 * whenever it is accessed, so the values follow the enclosing theme.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.value

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrTertiary
import net.lorrotra.lorrotra.composecommons.theme.divider
import net.lorrotra.lorrotra.composecommons.theme.tileBackground

internal object TitledValueDefaults {

    /**
     * The getters are composable, so these values can be read only from composable code.
     */
    val BACKGROUND_COLOR: Color
        @Composable get() = MaterialTheme.colors.tileBackground

    val DIVIDER_COLOR: Color
        @Composable get() = MaterialTheme.colors.divider

    val VALUE_COLOR: Color
        @Composable get() = MaterialTheme.colors.darkBlueOrTertiary
}
