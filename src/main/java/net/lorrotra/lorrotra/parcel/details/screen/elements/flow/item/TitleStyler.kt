/*
 * Turns a plain title into an AnnotatedString in the theme's _16spW500 style, with its color
 * replaced by the given LightAndDark value resolved through toColor.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import net.lorrotra.lorrotra.composecommons.theme.LightAndDark
import net.lorrotra.lorrotra.composecommons.theme._16spW500
import net.lorrotra.lorrotra.composecommons.theme.toColor

class TitleStyler(
    private val colors: LightAndDark
) {

    @Composable
    fun style(title: String) : AnnotatedString {
        return with(AnnotatedString.Builder()) {
            // The whole title sits in one span, so every character gets the same style and color.
            withStyle(MaterialTheme.typography._16spW500.toSpanStyle().copy(color = colors.toColor())) {
                append(title)
            }
            toAnnotatedString()
        }
    }
}
