/*
 * Draws a one-line label made of a title, a space and a value in parentheses, with the title and
 * the value in separate colors. A long label is cut off with an ellipsis. Two public composables
 * take their colors and text style from the current MaterialTheme and pass them to one private
 * renderer, so both get the same layout and overflow handling. Each preview draws one variant
 * inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.filteredItemsCountColor

/**
 * Builds the label in two colored spans, so a title "Orders" with value "12" shows as "Orders
 * (12)".
 */
@Composable
private fun TitledCounter(
    title: String,
    titleColor: Color,
    formattedValue: String,
    valueColor: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {

    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = titleColor,
            )
        ) {
            append(title)
        }
        // The space sits outside both spans, so it takes its color from textStyle rather than from
        // either span.
        append(' ')
        withStyle(
            SpanStyle(
                color = valueColor
            )
        ) {
            // The parentheses are inside the value span, so they share the value color.
            append('(')
            append(formattedValue)
            append(')')
        }
    }

    // With maxLines = 1 and an ellipsis, a long title pushes the value past the edge, and the
    // value may not show at all because it comes last.
    Text(
        text = annotatedString,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = textStyle,
        modifier = modifier,
        textAlign = textAlign
    )

}

/**
 * Gets its colors and its weight-700 style from theme extensions, so it follows whichever
 * MaterialTheme is active.
 */
@Composable
fun TopTitledCounter(
    title: String,
    formattedValue: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) = TitledCounter(
    title = title,
    titleColor = MaterialTheme.colors.darkBlueOrSecondary,
    formattedValue = formattedValue,
    valueColor = MaterialTheme.colors.filteredItemsCountColor,
    textStyle = MaterialTheme.typography._16spW700,
    modifier = modifier,
    textAlign = textAlign
)

/**
 * The value uses primary at half alpha, so the title and the value differ only in opacity, set in
 * the weight-400 style.
 */
@Composable
fun SelectableTitledCounter(
    title: String,
    formattedValue: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) = TitledCounter(
    title = title,
    titleColor = MaterialTheme.colors.primary,
    formattedValue = formattedValue,
    valueColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
    textStyle = MaterialTheme.typography._16spW400,
    modifier = modifier,
    textAlign = textAlign
)

@DarkLightPreview
@Composable
private fun TopTitledCounterPreview() {
    // The theme wrapper makes the MaterialTheme values that the counter reads resolve to the app
    // theme in the preview.
    LorrotraTheme {
        TopTitledCounter(
            title = "Заказ “Пример”",
            formattedValue = "123.45 ₽"
        )
    }
}

@DarkLightPreview
@Composable
private fun SelectableTitledCounterPreview() {
    LorrotraTheme {
        SelectableTitledCounter(
            title = "Заказ “Пример”",
            formattedValue = "123.45 ₽"
        )
    }
}
