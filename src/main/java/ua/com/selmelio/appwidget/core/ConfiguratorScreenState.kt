/*
 * Configurator screen state: the offered palettes plus the current drawing params, from which the
 * selected list position is derived.
 */
package ua.com.selmelio.appwidget.core

import ua.com.selmelio.appwidget.colorspalettes.CustomColorPaletteExample
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette

data class ConfiguratorScreenState(
    val colorPalettes: List<ColorPalette> = listOf(
        CustomColorPaletteExample,
        DynamicColorPalette
    ),
    val widgetDrawingParams: WidgetDrawingParams = WidgetDrawingParams()
) {
    val selectedColorPaletteIndex: Int
        get() = colorPalettes.indexOfFirst {
            // Matches by id, so it gives -1 if the selected palette is absent from the list.
            it.id == widgetDrawingParams.selectedColorPalette.id
        }
}
