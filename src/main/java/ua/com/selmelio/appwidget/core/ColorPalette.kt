/*
 * Pairs an id with light and dark Glance color sets and picks one by theme.
 */
package ua.com.selmelio.appwidget.core

import androidx.glance.color.ColorProviders

interface ColorPalette {
    val id: String
    val lightColors: ColorProviders
    val darkColors: ColorProviders

    fun paletteByTheme(isDarkMode: Boolean) = if (isDarkMode) darkColors else lightColors
}
