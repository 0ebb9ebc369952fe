/*
 * Defines the app's Compose Material text styles: two font families built from bundled font
 * resources, a Typography whose Material slots use the default family, and extension properties on
 * Typography that expose further fixed styles. The extensions return styles held by Nameless.
 * label derives its style from one of them, adding a theme color and centering, so it can only be
 * read during composition.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import net.lorrotra.lorrotra.composecommons.R

/**
 * Registers only a Medium face, so this family has no separate file for any other weight; it is
 * public, unlike defaultFontFamily, so code outside this module can use it.
 */
val interFamily = FontFamily(
    Font(R.font.inter_medium, FontWeight.Medium)
)

/**
 * Typography below takes this as its default family, so every slot style that sets no fontFamily
 * of its own renders with these faces, and each slot's fontWeight chooses the file: h1's Bold
 * picks sf_ui_display_bold, and h3's Normal picks sf_ui_display_regular.
 */
internal val defaultFontFamily = FontFamily(
    Font(R.font.sf_ui_display_semibold, FontWeight.SemiBold),
    Font(R.font.sf_ui_display_regular, FontWeight.Normal),
    Font(R.font.sf_ui_display_medium, FontWeight.Medium),
    Font(R.font.sf_ui_display_bold, FontWeight.Bold),
    Font(R.font.sf_ui_display_heavy, FontWeight.ExtraBold),
)

// h5 and h6 keep the Material defaults.
val Typography = Typography(
    defaultFontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 34.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.25.sp,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 25.sp,
        lineHeight = 30.sp,
        letterSpacing = 0.25.sp,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 26.sp,
        letterSpacing = 0.15.sp,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 22.sp,
        letterSpacing = 0.5.sp,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 21.sp,
        letterSpacing = 0.5.sp,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 18.sp,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 17.sp,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.1.sp,
        lineHeight = 14.sp,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 21.sp,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 14.sp,
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 13.sp,
    ),
)

/**
 * Each of these getters ignores its receiver and returns the Nameless property of the same name,
 * so the result is the same whichever Typography instance it is read from, including
 * MaterialTheme.typography.
 */
val Typography._18spW700: TextStyle
    get() = Nameless._18spW700

val Typography._9spW700: TextStyle
    get() = Nameless._9spW700

val Typography._10spW400: TextStyle
    get() = Nameless._10spW400

val Typography._12spW400: TextStyle
    get() = Nameless._12spW400

val Typography._14spW400: TextStyle
    get() = Nameless._14spW400

val Typography._15spW400: TextStyle
    get() = Nameless._15spW400

val Typography._14spW600: TextStyle
    get() = Nameless._14spW600

val Typography._14spW700: TextStyle
    get() = Nameless._14spW700

val Typography._18spW400: TextStyle
    get() = Nameless._18spW400

val Typography._10sp001spExcludeFontPadding: TextStyle
    get() = Nameless._10sp001spExcludeFontPadding

val Typography._13spW400: TextStyle
    get() = Nameless._13spW400

val Typography._22spW400: TextStyle
    get() = Nameless._22spW400

val Typography._22spW600: TextStyle
    get() = Nameless._22spW600

val Typography._22spW700: TextStyle
    get() = Nameless._22spW700

val Typography._16spW700: TextStyle
    get() = Nameless._16spW700

val Typography._16spW600: TextStyle
    get() = Nameless._16spW600

val Typography._16spW500: TextStyle
    get() = Nameless._16spW500

val Typography._16spW800: TextStyle
    get() = Nameless._16spW800

val Typography._16spW400: TextStyle
    get() = Nameless._16spW400

val Typography._17spW700: TextStyle
    get() = Nameless._17spW700

val Typography._26spW700: TextStyle
    get() = Nameless._26spW700

val Typography._30spW700: TextStyle
    get() = Nameless._30spW700

/**
 * Starts from _22spW600 and overrides only color and alignment; size, weight and spacing all come
 * from that base style, so changing it changes label too.
 */
val Typography.label: TextStyle
    @Composable
    get() = this._22spW600.copy(
        color = MaterialTheme.colors.deepDarkBlueOrPrimary,
        textAlign = TextAlign.Center
    )
