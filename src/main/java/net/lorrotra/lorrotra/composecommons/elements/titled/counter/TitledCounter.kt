/*
 * Draws a clickable one-line label of the form "title (value)". TitledCounter builds the label as
 * an AnnotatedString with separate color spans for the title and the bracketed value. It also
 * wraps the caller's modifier with a clip, a click handler and padding. Content then lays the text
 * out on its own, or in a Row followed by the optional end icon, ellipsizing in both cases when
 * space runs out.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.counter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme._4dp

@Composable
fun TitledCounter(
    title: String,
    titleColor: Color,
    formattedValue: String,
    formattedValueColor: Color,
    textStyle: TextStyle,
    topPadding: Dp,
    bottomPadding: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    endIcon: (@Composable () -> Unit)? = null
) {
    // Example: title "Likes" and value "12" give "Likes (12)". "Likes" takes titleColor and "(12)"
    // takes formattedValueColor.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = titleColor)) {
            append(title)
        }
        // The space is outside both spans, so it uses the color from textStyle.
        append(' ')
        withStyle(SpanStyle(color = formattedValueColor)) {
            append('(')
            append(formattedValue)
            append(')')
        }
    }
    Content(
        text,
        textAlign,
        textStyle,
        endIcon,
        modifier
            .clip(MaterialTheme.shapes._4dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp)
            .padding(top = topPadding, bottom = bottomPadding)
    )
}

@Composable
private fun Content(
    text: AnnotatedString,
    align: TextAlign?,
    style: TextStyle,
    endIcon: (@Composable () -> Unit)?,
    modifier: Modifier
) {
    // With no icon the modifier goes straight onto the Text, and no Row is added.
    if(endIcon == null) {
        Text(
            text = text,
            textAlign = align,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = style,
            modifier = modifier
        )
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                textAlign = align,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = style,
                modifier = Modifier.weight(weight = 1f, fill = false)
            )
            // The icon is placed after the text and aligned to the top of the Row.
            endIcon()
        }
    }
}
