/*
 * Immutable snapshot of widget drawing choices, defaulting to the example palette, dark theme and
 * full opacity.
 */
package ua.com.selmelio.appwidget.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider
import ua.com.selmelio.appwidget.colorspalettes.CustomColorPaletteExample

data class WidgetDrawingParams(
    val selectedColorPalette: ColorPalette = CustomColorPaletteExample,
    val isDarkTheme: Boolean = true,
    val alpha: Float = 1f,
    val layoutInfo: WidgetLayoutInfo? = null
) {
    @Composable
    fun color(color: ColorProviders.() -> ColorProvider): Color {
        // Resolves from the selected palette using the stored theme and the current local context.
        return selectedColorPalette.color(isDarkMode = isDarkTheme, colorProvider = { color() })
    }
}
