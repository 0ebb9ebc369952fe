/*
 * Builds Material dark and light palettes from the named colors, plus color lists and status
 * colors. Most extension properties on Colors pick one of two colors by isLight, so a palette
 * built by darkColors gets the dark value. themeColor lets code outside a theme pick a palette by
 * flag and read a color from it through a receiver lambda.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val DarkColorPalette = darkColors(
    primary = SpiroDiscoBall,
    primaryVariant = BatteryChargedBlue,
    secondary = BlueSapphire,
    secondaryVariant = White,
    background = RichBlack,
    surface = RichBlackLight,
    onPrimary = White,
    onSecondary = BatteryChargedBlue,
    onBackground = SteelTeal,
    onSurface = AntiFlashWhite
)
val LightColorPalette = lightColors(
    primary = SpiroDiscoBall,
    primaryVariant = PrussianBlue,
    secondary = BlueSapphire,
    secondaryVariant = PrussianBlue,
    background = White,
    surface = White,
    onPrimary = White,
    onSecondary = RaisinBlack,
    onBackground = RaisinBlack,
    onSurface = RaisinBlack
)

val DarkOnboardingBackgroundColors = listOf(RichBlack, RichBlack)
val LightOnboardingBackgroundColors = listOf(PaleCyan, Diamond, Water, White)
val BannerBackgroundColors = listOf(BlueCola, VividCerulean, SpiroDiscoBall)

val PositiveStatusLight = Color(0xFF47CC86)
val PositiveStatusDark = Color(0xFF2AAC6E)

val GoldenLight = Color(0xFFFF8933)
val GoldenDark = Color(0xFFEEB01F)

/**
 * light: #11BDF2
 * dark: #658899
 */
val Colors.primaryBorder get() = if (isLight) SpiroDiscoBall else SteelTeal

/**
 * light: #6E6E6E
 * dark: #658899
 */
val Colors.onBackgroundDisabled get() = if (isLight) DarkSilver else SteelTeal

/**
 * Light: #D4D4D4
 * Dark: #D4D4D4
 */
val Colors.checkboxTrackColor get() = if (isLight) LightGray else LightGray

/**
 * isLight comes from the palette builder: lightColors sets it true and darkColors sets it false.
 */
val Colors.onOnboardingBackground get() = if (isLight) PrussianBlue else SteelTeal

val Colors.title2Color get() = if (isLight) AteneoBlue else AteneoBlue

/**
 * Helper method for obtaining colors from parameterized [Colors]
 */
fun themeColor(
    dark: Boolean,
    color: Colors.() -> Color
): Color = if (dark) {
    // For example, themeColor(true) { primary } reads SpiroDiscoBall from the dark palette.
    DarkColorPalette
} else {
    LightColorPalette
}.color()

val Colors.positiveStatus get() = if (isLight) PositiveStatusLight else PositiveStatusDark
/**
 * Returns the same color for both light and dark palettes, taken from LegacyColors.
 */
val Colors.negativeStatus get() = LegacyColors.lorrotraRed
val Colors.golden get() = if (isLight) GoldenLight else GoldenDark
