/*
 * Wraps a status string in a single span coloured from the theme's Colors, picking one of two
 * theme colour accessors by the isDarkTheme flag. The caller passes both the flag and the palette,
 * so this code reads no composition state and can run outside a composable.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

import androidx.compose.material.Colors
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrTertiary
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrTertiary

/**
 * Helper class which builds colored texts
 */
object ColoredTextBuilder {

    /**
     * The text in gray when isDarkTheme (an archived parcel's dimmed value), in dark blue otherwise.
     */
    fun buildStatusText(status: String, colors: Colors, isDarkTheme: Boolean): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = if (isDarkTheme) colors.darkGrayOrTertiary else colors.darkBlueOrTertiary)) {
            append(status)
        }
    }
}
