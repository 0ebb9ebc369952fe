/*
 * A ColorPalette whose Glance colors start as the default Material 3 schemes and are replaced by
 * refreshColors. The object is a single shared instance, so every reader sees whichever pair was
 * assigned last.
 */
package ua.com.selmelio.appwidget.colorspalettes

import android.content.Context
import android.os.Build
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.glance.color.ColorProviders
import ua.com.selmelio.appwidget.core.ColorPalette

/**
 * The system's wallpaper colors (API 31 and above). Until [refreshColors] runs, and below API 31,
 * it holds the Material 3 baseline colors.
 */
object DynamicColorPalette : ColorPalette {
    override val id: String = "Dynamic"

    /**
     * The private setters mean only refreshColors changes these two values.
     */
    override var lightColors: ColorProviders = lightColorScheme().toColorProviders()
        private set
    override var darkColors: ColorProviders = darkColorScheme().toColorProviders()
        private set

    /**
     * Reads the current system colors again, e.g. after the wallpaper changed.
     */
    fun refreshColors(context: Context) {
        // Below Android 12 (S) the call leaves both palettes as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            lightColors = dynamicLightColorScheme(context).toColorProviders()
            darkColors = dynamicDarkColorScheme(context).toColorProviders()
        }
    }
}
