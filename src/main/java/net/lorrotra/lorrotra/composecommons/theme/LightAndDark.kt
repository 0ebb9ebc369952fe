/*
 * Holds one color for the light theme and one for the dark theme. same() builds a pair that
 * resolves to the same color in both.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.ui.graphics.Color

data class LightAndDark(
    val light: Color,
    val dark: Color,
) {
    companion object {
        fun same(color: Color): LightAndDark {
            return LightAndDark(
                light = color,
                dark = color,
            )
        }
    }
}
