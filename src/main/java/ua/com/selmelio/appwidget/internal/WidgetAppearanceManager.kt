/*
 * Keeps one mutable appearance config per GlanceId in an in-memory list. appearanceConfig creates
 * a config with the first palette on first lookup. update and the setters only look up existing
 * entries, so that lookup must happen first or they throw NoSuchElementException.
 */
package ua.com.selmelio.appwidget.internal

import androidx.glance.GlanceId
import ua.com.selmelio.appwidget.colorspalettes.CustomColorPaletteExample
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette
import ua.com.selmelio.appwidget.core.ColorPalette
import ua.com.selmelio.appwidget.core.WidgetAppearanceConfig

/**
 * colorPalettes must not be empty, since each new config takes its first entry.
 */
internal class WidgetAppearanceManager(val colorPalettes: List<ColorPalette> = listOf(CustomColorPaletteExample, DynamicColorPalette)) {
    private val appearanceConfigs = mutableListOf<WidgetAppearanceConfig>()

    fun update(glanceId: GlanceId, widgetPreferences: WidgetPreferences?) {
        // Null preferences leave the config unchanged.
        widgetPreferences?.let {
            setColorPalette(glanceId, it.colorPaletteId)
            setDarkTheme(glanceId, it.isDarkTheme)
            setAlpha(glanceId, it.alpha)
        }
    }

    fun appearanceConfig(glanceId: GlanceId) = appearanceConfigs.firstOrNull { it.glanceId == glanceId }
        ?: WidgetAppearanceConfig(glanceId, colorPalettes.first())
            .also { appearanceConfigs.add(it) }

    fun setColorPalette(glanceId: GlanceId, paletteId: String) {
        // A palette id missing from colorPalettes throws before any config is touched.
        colorPalettes.first { it.id == paletteId }.also {
            appearanceConfigs.first { it.glanceId == glanceId }.setColorPalette(it)
        }
    }

    fun setDarkTheme(glanceId: GlanceId, isDarkTheme: Boolean) {
        appearanceConfigs.first { it.glanceId == glanceId }.isDarkTheme(isDarkTheme)
    }

    fun setAlpha(glanceId: GlanceId, value: Float) {
        appearanceConfigs.first { it.glanceId == glanceId }.setAlpha(value)
    }

    fun deleteConfig(glanceId: GlanceId) {
        // Deleting a GlanceId that has no config does nothing.
        appearanceConfigs.firstOrNull { it.glanceId == glanceId }?.let { appearanceConfigs.remove(it) }
    }
}
