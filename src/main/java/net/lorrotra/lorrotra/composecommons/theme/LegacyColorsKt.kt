/*
 * Maps a Material Colors palette to the app's theme-dependent colors. Each extension property
 * reads Colors.isLight and returns a LegacyColors entry for the light palette, or a counterpart
 * for the dark one. darkGrayOrSecondary and flexibleAccent resolve instead through Colors.toColor,
 * using LightAndDark pairs declared lower in the file. paywall2Background is also a plain function
 * taking the flag, for callers holding only a Boolean. The getters are recomputed on every read,
 * while the top-level LightAndDark values are built once. The JvmName annotation fixes the Java
 * class name that holds these top-level members.
 */
@file:JvmName("LegacyColorsKt")

package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * In each property here named with Or, the part before Or is the light-theme color and the part
 * after it the dark-theme one. For example, with isLight false this returns
 * LegacyColors.darkThemePrimary.
 */
val Colors.deepDarkGrayOrPrimary: Color
    get() = when (isLight) {
        true -> LegacyColors.deepDarkGray
        false -> LegacyColors.darkThemePrimary
    }

val Colors.blackOrPrimary: Color
    get() = when (isLight) {
        true -> Color.Black
        false -> LegacyColors.darkThemePrimary
    }

val Colors.grayOrSecondary: Color
    get() = when (isLight) {
        true -> LegacyColors.gray
        false -> LegacyColors.darkThemeSecondary
    }

val Colors.darkerGrayOrSecondary: Color
    get() = when (isLight) {
        true -> LegacyColors.darkerGray
        false -> LegacyColors.darkThemeSecondary
    }

/**
 * Gives the same result as a when on isLight, because toColor picks DarkGrayOrSecondary.light when
 * isLight is true and .dark otherwise. It reads this palette rather than MaterialTheme.colors, so
 * it works outside a composition.
 */
val Colors.darkGrayOrSecondary: Color
    get() = this.toColor(DarkGrayOrSecondary)

val Colors.darkBlueOrSecondary: Color
    get() = when (isLight) {
        true -> LegacyColors.darkBlue
        false -> LegacyColors.darkThemeSecondary
    }

val Colors.darkBlueOrWhite: Color
    get() = when (isLight) {
        true -> LegacyColors.darkBlue
        false -> Color.White
    }

val Colors.archivedIconTint: Color
    get() = if (isLight) {
        LegacyColors.archivedIconTintLight
    } else {
        LegacyColors.archivedIconTintDark
    }

val Colors.negativeActionColor: Color
    get() = if (isLight) {
        LegacyColors.negativeActionLight
    } else {
        LegacyColors.negativeActionLight
    }

val Colors.positiveActionColor: Color
    get() = if (isLight) {
        LegacyColors.positiveActionLight
    } else {
        LegacyColors.positiveActionLight
    }

val Colors.lightGrayOrSecondary: Color
    get() = if (isLight) {
        LegacyColors.lightGray
    } else {
        LegacyColors.darkThemeSecondary
    }
val Colors.underground: Color
    get() = if (isLight) {
        LegacyColors.undergroundLight
    } else {
        LegacyColors.undergroundDark
    }

val Colors.lightGrayOrQuaternary: Color
    get() = if (isLight) {
        LegacyColors.lightGray
    } else {
        LegacyColors.darkThemeQuaternary
    }

/**
 * Resolves through the FlexibleAccent pair, so the dark theme gets SpiroDiscoBall and the light
 * theme gets flexibleAccentLight.
 */
val Colors.flexibleAccent: Color
    get() = toColor(FlexibleAccent)

val Colors.toolbarBackground: Color
    get() = if (isLight) Color.White else LegacyColors.darkToolbarBackground

val Colors.divider: Color
    get() = if (isLight) LegacyColors.dividerLight else LegacyColors.dividerDark

/**
 * The light theme matches divider, but the dark theme uses darkCardBackground instead of
 * dividerDark.
 */
val Colors.dividerOnSurface: Color
    get() = if (isLight) LegacyColors.dividerLight else LegacyColors.darkCardBackground

/**
 * Returns darkThemeSecondary whatever the value of isLight.
 */
val Colors.filteredItemsCountColor: Color
    get() = LegacyColors.darkThemeSecondary

val Colors.windowBackground: Color
    get() = if (isLight) {
        LegacyColors.light_bg_window
    } else {
        LegacyColors.dark_bg_window
    }

val Colors.whiteOrDarkWindowBackground: Color
    get() = if (isLight) {
        Color.White
    } else {
        LegacyColors.dark_bg_window
    }

val Colors.downwardPointingArrow: Color
    get() = if (isLight) {
        LegacyColors.downward_pointing_arrow_light
    } else {
        LegacyColors.downward_pointing_arrow_dark
    }

/**
 * Theme-independent: it ignores isLight, as deliveryErrorIndicator below does.
 */
val Colors.lorrotraGreen: Color
    get() = LegacyColors.lorrotraGreen

val Colors.deliveryErrorIndicator: Color
    get() = LegacyColors.deliveryErrorIndicator


val Colors.tileBackground: Color
    get() = if (isLight) {
        Color.White
    } else {
        LegacyColors.darkToolbarBackground
    }

val Colors.deepDarkBlueOrSecondary: Color
    get() = if (isLight) {
        LegacyColors.deepDarkBlue
    } else {
        LegacyColors.darkThemeSecondary
    }

val Colors.deepDarkBlueOrPrimary: Color
    get() = if (isLight) {
        LegacyColors.deepDarkBlue
    } else {
        LegacyColors.darkThemePrimary
    }

val Colors.circleButtonBackground: Color
    get() = if (isLight) {
        LegacyColors.circleButtonBackgroundLight
    } else {
        LegacyColors.circleButtonBackgroundDark
    }

val Colors.bulletOfCouriersOnParcelDetails: Color
    get() = if (isLight) {
        LegacyColors.circleDividersLight
    } else {
        LegacyColors.circleDividersDark
    }

val Colors.deepDarkBlueOrWhite: Color
    get() = if (isLight) {
        LegacyColors.deepDarkBlue
    } else {
        Color.White
    }

val Colors.accentLight: Color
    get() = if (isLight) {
        LegacyColors.accentLightLight
    } else {
        LegacyColors.accentLightDark
    }

val Colors.cardBackground: Color
    get() = if (isLight) {
        LegacyColors.lightCardBackground
    } else {
        LegacyColors.darkCardBackground
    }

val Colors.blackOrWhite: Color
    get() = if (isLight) Color.Black else Color.White

val Colors.whiteOrBlack: Color
    get() = if (isLight) Color.White else Color.Black

/**
 * Passes isLight to the function below, so both forms share one light and dark mapping.
 */
val Colors.paywall2Background: Color
    get() = paywall2Background(isLight)

val Colors.smartySaleClose: Color
    get() = when (isLight) {
        true -> LegacyColors.darkBlue
        false -> LegacyColors.smartySaleCloseDark
    }


/**
 * same() puts one color in both slots, so either toColor returns it in both themes.
 */
val DarkGreen = LightAndDark.same(LegacyColors.darkGreen)

val LorrotraRed = LightAndDark.same(LegacyColors.lorrotraRed)

val DarkGrayOrSecondary = LightAndDark(
    light = LegacyColors.darkGray,
    dark = LegacyColors.darkThemeSecondary,
)

val FlexibleAccent = LightAndDark(
    light = LegacyColors.flexibleAccentLight,
    dark = SpiroDiscoBall,
)


val DarkBlueOrPrimary = LightAndDark(
    light = LegacyColors.darkBlue,
    dark = LegacyColors.darkThemePrimary,
)

val DarkGrayOrQuaternary = LightAndDark(
    light = LegacyColors.darkGray,
    dark = LegacyColors.darkThemeQuaternary,
)

val LightGrayOrQuaternary = LightAndDark(
    light = LegacyColors.lightGray,
    dark = LegacyColors.darkThemeQuaternary,
)


val SmartySale = LightAndDark.same(LegacyColors.smartySale)


/**
 * Unlike the other pairs, this one is built from literal values rather than LegacyColors entries.
 */
val SmartyFlowItemText = LightAndDark(
    light = Color(0xFFD73F72),
    dark = Color(0xFFF24981),
)

/**
 * When the flag is true, the result is paywall2BackgroundLight, and when false,
 * paywall2BackgroundDark. The caller must supply the theme flag because this function has no
 * Colors receiver.
 */
fun paywall2Background(isLight: Boolean): Color {
    return when (isLight) {
        true -> LegacyColors.paywall2BackgroundLight
        false -> LegacyColors.paywall2BackgroundDark
    }
}

val Colors.darkGrayOrTertiary: Color
    get() = when (isLight) {
        true -> LegacyColors.darkGray
        false -> LegacyColors.darkThemeTertiary
    }

val Colors.darkBlueOrTertiary: Color
    get() = when (isLight) {
        true -> LegacyColors.darkBlue
        false -> LegacyColors.darkThemeTertiary
    }

val Colors.darkBlueOrQuaternary: Color
    get() = when (isLight) {
        true -> LegacyColors.darkBlue
        false -> LegacyColors.darkThemeQuaternary
    }

val Colors.colorBackgroundEditText: Color
    get() = when (isLight) {
        true -> LegacyColors.colorBackgroundEditTextLight
        false -> LegacyColors.colorBackgroundEditTextDark
    }
