package ua.com.selmelio.appwidget.colorspalettes

import androidx.compose.material3.ColorScheme
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.unit.ColorProvider

/**
 * Each role of the scheme as a fixed color for Glance.
 */
internal fun ColorScheme.toColorProviders(): ColorProviders = colorProviders(
    primary = ColorProvider(primary),
    onPrimary = ColorProvider(onPrimary),
    primaryContainer = ColorProvider(primaryContainer),
    onPrimaryContainer = ColorProvider(onPrimaryContainer),
    secondary = ColorProvider(secondary),
    onSecondary = ColorProvider(onSecondary),
    secondaryContainer = ColorProvider(secondaryContainer),
    onSecondaryContainer = ColorProvider(onSecondaryContainer),
    tertiary = ColorProvider(tertiary),
    onTertiary = ColorProvider(onTertiary),
    tertiaryContainer = ColorProvider(tertiaryContainer),
    onTertiaryContainer = ColorProvider(onTertiaryContainer),
    error = ColorProvider(error),
    errorContainer = ColorProvider(errorContainer),
    onError = ColorProvider(onError),
    onErrorContainer = ColorProvider(onErrorContainer),
    background = ColorProvider(background),
    onBackground = ColorProvider(onBackground),
    surface = ColorProvider(surface),
    onSurface = ColorProvider(onSurface),
    surfaceVariant = ColorProvider(surfaceVariant),
    onSurfaceVariant = ColorProvider(onSurfaceVariant),
    outline = ColorProvider(outline),
    inverseOnSurface = ColorProvider(inverseOnSurface),
    inverseSurface = ColorProvider(inverseSurface),
    inversePrimary = ColorProvider(inversePrimary),
)
