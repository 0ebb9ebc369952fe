/*
 * A ColorPalette whose light and dark Glance colors are built once, on first use of the object,
 * from the default Material 3 light and dark schemes.
 */
package ua.com.selmelio.appwidget.colorspalettes

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.glance.color.ColorProviders
import ua.com.selmelio.appwidget.core.ColorPalette

/**
 * A fixed palette, the Material 3 baseline colors, for apps that bring no palette of their own.
 */
object CustomColorPaletteExample : ColorPalette {
    override val id: String = "CustomExample"
    override val lightColors: ColorProviders = lightColorScheme().toColorProviders()
    override val darkColors: ColorProviders = darkColorScheme().toColorProviders()
}
