/*
 * Extension helpers that refresh the dynamic palette and resolve a Compose color from any palette.
 */
@file:JvmName("ColorPaletteKt")

package ua.com.selmelio.appwidget.core

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette

fun Context.tryToRefreshDynamicColors(palettes: List<ColorPalette>) {
    // Acts only on API S or newer, and only when the list holds DynamicColorPalette; otherwise it
    // does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && palettes.any { it is DynamicColorPalette }) {
        DynamicColorPalette.refreshColors(this)
    }
}


@Composable
fun ColorPalette.color(
    context: Context = LocalContext.current,
    isDarkMode: Boolean,
    colorProvider: ColorProviders.() -> ColorProvider
): Color {
    // Picks the light or dark set, applies the selector, then resolves the result with the
    // context.
    return paletteByTheme(isDarkMode).colorProvider().getColor(context)
}
