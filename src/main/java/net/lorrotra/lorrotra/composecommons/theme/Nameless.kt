/*
 * A set of TextStyle constants, each fixing the font family, the size and usually the weight. Each
 * name gives the size in sp and the weight as a number, so _16spW600 is 16 sp SemiBold. All are
 * built once, on first access to the object. Because TextStyle is immutable, callers derive
 * variants with copy or merge, and the shared constants stay unchanged.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles named by size and weight, in the app's default font family, for the Typography
 * extensions of Type.kt.
 */
internal object Nameless {
    /**
     * The number after W follows FontWeight's scale: 400 Normal, 500 Medium, 600 SemiBold, 700
     * Bold, 800 ExtraBold. The entries are not in size order, so look them up by name.
     */
    val _18spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val _9spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 9.sp, fontWeight = FontWeight.Bold)
    val _10spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 10.sp, fontWeight = FontWeight.Normal)
    val _12spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val _14spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val _15spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val _14spW600 = TextStyle(fontFamily = defaultFontFamily, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val _14spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val _18spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal)
    /**
     * The only style with no weight. Merging it over another style keeps that style's weight, and
     * used alone it renders at the default weight. It alone sets letter spacing and turns off the
     * extra font padding above and below the glyphs.
     */
    val _10sp001spExcludeFontPadding = TextStyle(
        fontFamily = defaultFontFamily,
        fontSize = 10.sp,
        letterSpacing = 0.01.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
    val _13spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val _22spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 22.sp, fontWeight = FontWeight.Normal)
    val _22spW600 = TextStyle(fontFamily = defaultFontFamily, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    val _22spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    val _16spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val _16spW600 = TextStyle(fontFamily = defaultFontFamily, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val _16spW500 = TextStyle(fontFamily = defaultFontFamily, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val _16spW800 = TextStyle(fontFamily = defaultFontFamily, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
    val _16spW400 = TextStyle(fontFamily = defaultFontFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val _17spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    val _26spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 26.sp, fontWeight = FontWeight.Bold)
    val _30spW700 = TextStyle(fontFamily = defaultFontFamily, fontSize = 30.sp, fontWeight = FontWeight.Bold)
}
