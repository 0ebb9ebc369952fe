/*
 * Contract for config screens: render the state and list the offered palettes.
 */
package ua.com.selmelio.appwidget.core

import androidx.compose.runtime.Composable

interface WidgetConfigActivityPreferences {

    @Composable
    fun Content(state: ConfiguratorScreenState)

    val colorPalettes: List<ColorPalette>
}
