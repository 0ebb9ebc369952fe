/*
 * Keeps one widget's palette, theme and alpha as separate state flows and turns them into a
 * Compose color state. Each setter updates its own flow. colorAsState combines the palette and
 * theme flows, so a change to either one recomputes the color. Alpha plays no part in that
 * computation.
 */
package ua.com.selmelio.appwidget.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette

class WidgetAppearanceConfig(
    val glanceId: GlanceId,
    initColorScheme: ColorPalette = DynamicColorPalette
) {
    val selectedColorPalette: MutableStateFlow<ColorPalette> = MutableStateFlow(initColorScheme)
    /**
     * Starts in light mode until isDarkTheme(true) is called.
     */
    val isDarkTheme: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val alpha = MutableStateFlow(1f)

    fun setColorPalette(colorPalette: ColorPalette) {
        selectedColorPalette.update { colorPalette }
    }

    fun isDarkTheme(isDark: Boolean) {
        isDarkTheme.update { isDark }
    }

    fun setAlpha(value: Float) {
        alpha.update { value }
    }

    /**
     * Emits Color.Transparent until the combined flows produce their first value; the transform is
     * remembered per selector and context.
     */
    @Composable
    fun colorAsState(
        context: Context = LocalContext.current,
        colorProvider: ColorProviders.() -> ColorProvider
    ) =
        combine(
            selectedColorPalette,
            isDarkTheme,
            remember<suspend (ColorPalette, Boolean) -> Color>(colorProvider, context) {
                { palette, isDark ->
                    palette.paletteByTheme(isDark).colorProvider().getColor(context)
                }
            }
        ).collectAsState(initial = Color.Transparent)
}
