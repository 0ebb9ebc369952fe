/*
 * Builds one fixed widget colour scheme for Glance app widgets, holding a light and a dark set of
 * Material-style roles. Every role except primary is a constant colour literal; primary is taken
 * from themeColor, with false for the light set and true for the dark set. The object first
 * declares its colour vals, then its init block wraps each one in a ColorProvider and packs each
 * set into the ColorProviders that the ColorPalette interface exposes as lightColors and
 * darkColors. WidgetColorPalettes lists this scheme next to DynamicColorPalette.
 */
package net.lorrotra.lorrotra.widgets.composable

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.unit.ColorProvider
import net.lorrotra.lorrotra.composecommons.theme.themeColor
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette
import ua.com.selmelio.appwidget.core.ColorPalette

/**
 * Holds exactly two palettes, with DefaultColorPalette first. Because this is a top-level val, the
 * list is built once, when it is first accessed.
 */
val WidgetColorPalettes: List<ColorPalette> = listOf(DefaultColorPalette, DynamicColorPalette)

/**
 * A Kotlin object, so its vals and init block run once, when it is first accessed, and every
 * caller shares the same lightColors and darkColors.
 */
object DefaultColorPalette : ColorPalette {

    // The identifier this palette gives through ColorPalette.id; it is the literal "Default" and
    // does not depend on any colour value.
    override val id: String = "Default"

    // This is the only light role not fixed at compile time: the lambda picks the primary role,
    // and the false flag matches the light set that this value feeds.
    val md_theme_light_primary = themeColor(false) { primary }
    // Each literal below is in the 0xAARRGGBB form that Compose Color(Long) takes; every one
    // starts with FF, so every fixed colour here is fully opaque.
    val md_theme_light_onPrimary = Color(0xFFFFFFFF)
    val md_theme_light_primaryContainer = Color(0xFFF2F7FA)
    val md_theme_light_onPrimaryContainer = Color(0xFF001F2A)
    val md_theme_light_secondary = Color(0xFF006685)
    val md_theme_light_onSecondary = Color(0xFFFFFFFF)
    val md_theme_light_secondaryContainer = Color(0xFFBFE9FF)
    val md_theme_light_onSecondaryContainer = Color(0xFF001F2A)
    val md_theme_light_tertiary = Color(0xFF5E5B7D)
    val md_theme_light_onTertiary = Color(0xFFFFFFFF)
    val md_theme_light_tertiaryContainer = Color(0xFFE4DFFF)
    val md_theme_light_onTertiaryContainer = Color(0xFF1A1836)
    val md_theme_light_error = Color(0xFFBA1A1A)
    val md_theme_light_errorContainer = Color(0xFFFFDAD6)
    val md_theme_light_onError = Color(0xFFFFFFFF)
    val md_theme_light_onErrorContainer = Color(0xFF410002)
    val md_theme_light_background = Color(0xFFFBFCFE)
    val md_theme_light_onBackground = Color(0xFF191C1E)
    val md_theme_light_outline = Color(0xFFBFC0C0)
    val md_theme_light_inverseOnSurface = Color(0xFFF0F1F3)
    val md_theme_light_inverseSurface = Color(0xFF2E3133)
    val md_theme_light_inversePrimary = Color(0xFF6BD2FF)
    val md_theme_light_surface = Color(0xFFFFFFFF)
    val md_theme_light_onSurface = Color(0xFF191C1E)
    val md_theme_light_surfaceVariant = Color(0xFFF2F7FA)
    val md_theme_light_onSurfaceVariant = Color(0xFF40484C)

    // Mirrors the light primary, with true as the flag, because this value feeds the dark set. All
    // the other dark roles below are fixed literals.
    val md_theme_dark_primary = themeColor(true) { primary }
    val md_theme_dark_onPrimary = Color(0xFF003547)
    val md_theme_dark_primaryContainer = Color(0xFF004353)
    val md_theme_dark_onPrimaryContainer = Color(0xFFBFE9FF)
    val md_theme_dark_secondary = Color(0xFF6BD2FF)
    val md_theme_dark_onSecondary = Color(0xFF003547)
    val md_theme_dark_secondaryContainer = Color(0xFF004D65)
    val md_theme_dark_onSecondaryContainer = Color(0xFFBFE9FF)
    val md_theme_dark_tertiary = Color(0xFFC7C2EA)
    val md_theme_dark_onTertiary = Color(0xFF2F2D4C)
    val md_theme_dark_tertiaryContainer = Color(0xFF464364)
    val md_theme_dark_onTertiaryContainer = Color(0xFFE4DFFF)
    val md_theme_dark_error = Color(0xFFFFB4AB)
    val md_theme_dark_errorContainer = Color(0xFF93000A)
    val md_theme_dark_onError = Color(0xFF690005)
    val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
    val md_theme_dark_background = Color(0xFF191C1E)
    val md_theme_dark_onBackground = Color(0xFFE1E2E5)
    val md_theme_dark_outline = Color(0xFF3A4246)
    val md_theme_dark_inverseOnSurface = Color(0xFF191C1E)
    val md_theme_dark_inverseSurface = Color(0xFFE1E2E5)
    val md_theme_dark_inversePrimary = Color(0xFF006685)
    val md_theme_dark_surface = Color(0xFF111415)
    val md_theme_dark_onSurface = Color(0xFFFFFFFF)
    val md_theme_dark_surfaceVariant = Color(0xFF272727)
    val md_theme_dark_onSurfaceVariant = Color(0xFFC0C8CD)

    // Declared without an initializer and assigned exactly once in init. A Kotlin val must be
    // definitely assigned before the object finishes initializing, so removing that assignment
    // will not compile.
    override val lightColors: ColorProviders
    override val darkColors: ColorProviders

    // This block must stay below every md_theme_ val. Member initializers and init blocks run top
    // to bottom, and Kotlin rejects an init block that reads a property before that property is
    // initialized.
    init {
        // Maps each light val to the ColorProviders parameter with the same role name, for example
        // md_theme_light_outline to outline. Each colour becomes a fixed ColorProvider, so the
        // widget shows exactly that colour for the role.
        lightColors = colorProviders(
            primary = ColorProvider(md_theme_light_primary),
            onPrimary = ColorProvider(md_theme_light_onPrimary),
            primaryContainer = ColorProvider(md_theme_light_primaryContainer),
            onPrimaryContainer = ColorProvider(md_theme_light_onPrimaryContainer),
            secondary = ColorProvider(md_theme_light_secondary),
            onSecondary = ColorProvider(md_theme_light_onSecondary),
            secondaryContainer = ColorProvider(md_theme_light_secondaryContainer),
            onSecondaryContainer = ColorProvider(md_theme_light_onSecondaryContainer),
            tertiary = ColorProvider(md_theme_light_tertiary),
            onTertiary = ColorProvider(md_theme_light_onTertiary),
            tertiaryContainer = ColorProvider(md_theme_light_tertiaryContainer),
            onTertiaryContainer = ColorProvider(md_theme_light_onTertiaryContainer),
            error = ColorProvider(md_theme_light_error),
            errorContainer = ColorProvider(md_theme_light_errorContainer),
            onError = ColorProvider(md_theme_light_onError),
            onErrorContainer = ColorProvider(md_theme_light_onErrorContainer),
            background = ColorProvider(md_theme_light_background),
            onBackground = ColorProvider(md_theme_light_onBackground),
            surface = ColorProvider(md_theme_light_surface),
            onSurface = ColorProvider(md_theme_light_onSurface),
            surfaceVariant = ColorProvider(md_theme_light_surfaceVariant),
            onSurfaceVariant = ColorProvider(md_theme_light_onSurfaceVariant),
            outline = ColorProvider(md_theme_light_outline),
            inverseOnSurface = ColorProvider(md_theme_light_inverseOnSurface),
            inverseSurface = ColorProvider(md_theme_light_inverseSurface),
            inversePrimary = ColorProvider(md_theme_light_inversePrimary)
        )
        // Repeats the light mapping role for role with the md_theme_dark_ vals, so the two sets
        // cover the same roles and differ only in their colour values.
        darkColors = colorProviders(
            primary = ColorProvider(md_theme_dark_primary),
            onPrimary = ColorProvider(md_theme_dark_onPrimary),
            primaryContainer = ColorProvider(md_theme_dark_primaryContainer),
            onPrimaryContainer = ColorProvider(md_theme_dark_onPrimaryContainer),
            secondary = ColorProvider(md_theme_dark_secondary),
            onSecondary = ColorProvider(md_theme_dark_onSecondary),
            secondaryContainer = ColorProvider(md_theme_dark_secondaryContainer),
            onSecondaryContainer = ColorProvider(md_theme_dark_onSecondaryContainer),
            tertiary = ColorProvider(md_theme_dark_tertiary),
            onTertiary = ColorProvider(md_theme_dark_onTertiary),
            tertiaryContainer = ColorProvider(md_theme_dark_tertiaryContainer),
            onTertiaryContainer = ColorProvider(md_theme_dark_onTertiaryContainer),
            error = ColorProvider(md_theme_dark_error),
            errorContainer = ColorProvider(md_theme_dark_errorContainer),
            onError = ColorProvider(md_theme_dark_onError),
            onErrorContainer = ColorProvider(md_theme_dark_onErrorContainer),
            background = ColorProvider(md_theme_dark_background),
            onBackground = ColorProvider(md_theme_dark_onBackground),
            surface = ColorProvider(md_theme_dark_surface),
            onSurface = ColorProvider(md_theme_dark_onSurface),
            surfaceVariant = ColorProvider(md_theme_dark_surfaceVariant),
            onSurfaceVariant = ColorProvider(md_theme_dark_onSurfaceVariant),
            outline = ColorProvider(md_theme_dark_outline),
            inverseOnSurface = ColorProvider(md_theme_dark_inverseOnSurface),
            inverseSurface = ColorProvider(md_theme_dark_inverseSurface),
            inversePrimary = ColorProvider(md_theme_dark_inversePrimary)
        )
    }
}
