/*
 * Renders one row with a bold title at the start and a value aligned to the end, over an optional
 * background fill and an optional 1 dp line along the bottom edge. The String overload wraps its
 * text in an AnnotatedString and passes every argument on to the AnnotatedString overload, which
 * does all the layout and drawing. Horizontal padding is read from LocalInnerHorizontalPadding,
 * which each preview sets to 16 dp. The previews cover short, long, multi-line and colorless rows
 * inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.value

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValueDefaults.BACKGROUND_COLOR
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValueDefaults.DIVIDER_COLOR
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValueDefaults.VALUE_COLOR
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.preview.LightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalInnerHorizontalPadding
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW700
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary

/**
 * Plain text becomes an AnnotatedString with no spans, so it renders like the same text passed to
 * the other overload.
 */
@Composable
fun TitledValue(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = VALUE_COLOR,
    backgroundColor: Color? = BACKGROUND_COLOR,
    dividerColor: Color? = DIVIDER_COLOR,
) {
    TitledValue(
        title = title,
        value = buildAnnotatedString { append(value) },
        modifier = modifier,
        valueColor = valueColor,
        backgroundColor = backgroundColor,
        dividerColor = dividerColor
    )
}

/**
 * Takes an AnnotatedString so callers can style parts of the value with spans. Span colors take
 * precedence over valueColor for the ranges they cover.
 */
@Composable
fun TitledValue(
    title: String,
    value: AnnotatedString,
    modifier: Modifier = Modifier,
    valueColor: Color = VALUE_COLOR,
    backgroundColor: Color? = BACKGROUND_COLOR,
    dividerColor: Color? = DIVIDER_COLOR,
) {
    // Both draw modifiers come before padding, so the background and the divider span the whole
    // row, padding included. Putting padding first would inset them. Alignment.Top keeps the first
    // lines of a tall title and a short value level.
    Row(
        modifier = modifier
            .drawBehind {
                // A null background draws nothing, so whatever lies behind the row shows through.
                if (backgroundColor != null)
                    drawRect(backgroundColor)
            }
            .drawWithCache {
                val veto = false
                // Divider along the bottom edge
                val start = Offset(x = 0f, y = size.height)
                val end = Offset(x = size.width, y = size.height)
                // drawWithCache builds start, end and stroke width once per size and reuses them
                // on redraw. The line runs along y = size.height, and the stroke is centred on it.
                // At density 2 the stroke is 2 px wide, so about 1 px falls inside the row and 1
                // px below it.
                val strokeWidth = 1.dp.toPx()
                onDrawBehind {
                    // A null dividerColor skips the line entirely.
                    if (dividerColor != null && !veto)
                        drawLine(
                            color = dividerColor,
                            start = start,
                            end = end,
                            strokeWidth = strokeWidth,
                        )
                }
            }
            .padding(
                horizontal = LocalInnerHorizontalPadding.current,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both texts have weight 1f, so the width left after padding and the spacer is split
        // evenly. A long title wraps within its half instead of pushing the value away. For
        // example, a 360 dp row with 16 dp padding gives each text (360 - 32 - 8) / 2 = 160 dp.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.deepDarkGrayOrPrimary,
            style = MaterialTheme.typography._14spW700
        )

        // Keeps an 8 dp gap, so the title and value never touch even when both fill their halves.
        HorizontalSpacer(8.dp)

        // TextAlign.End pushes the value against the end edge, which is the left side in
        // right-to-left layouts.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = valueColor,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography._14spW400
        )
    }
}

@DarkLightPreview
@Composable
private fun TitledValuePreview() {
    LorrotraTheme {
        // The same value serves as the horizontal padding and, halved, as the 8 dp gap between
        // rows.
        val innerPadding = 16.dp
        CompositionLocalProvider(
            LocalInnerHorizontalPadding provides innerPadding,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(innerPadding / 2),
            ) {
                TitledValue(
                    title = "Title",
                    value = "Values",
                )

                TitledValue(
                    title = "Loooong Title Loooong Title Loooong Title",
                    value = "Loooong Values Loooong Values Loooong Values"
                )

                // A seven-line title next to a two-line value shows the top alignment and how the
                // row grows to fit the taller side.
                TitledValue(
                    title = "C\nO\nM\nP\nA\nC\nT",
                    value = "In one \n" +
                        "Line"
                )

                TitledValue(
                    title = "Different sized",
                    value = "Longer few lines"
                )

            }
        }
    }
}

@DarkLightPreview
@Composable
private fun TitledValueWithoutBackgroundsPreview() {
    LorrotraTheme {
        CompositionLocalProvider(
            LocalInnerHorizontalPadding provides 16.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // With both colors null, only the padded texts are drawn, with no fill and no line
                // between rows.
                TitledValue(
                    title = "Title",
                    value = "Values",
                    backgroundColor = null,
                    dividerColor = null,
                )

                TitledValue(
                    title = "Carrier",
                    value = "RC000000000XX",
                    backgroundColor = null,
                    dividerColor = null,
                )

                TitledValue(
                    title = "Received",
                    value = "Realy Long More Longer",
                    backgroundColor = null,
                    dividerColor = null,
                )
            }
        }
    }
}

@LightPreview
@Composable
private fun TitledValueGreenPreview() {
    LorrotraTheme {
        CompositionLocalProvider(
            LocalInnerHorizontalPadding provides 16.dp,
        ) {
            // Passes its own value, background and divider colors to show every color parameter
            // overridden at once.
            TitledValue(
                title = "Title",
                value = "Values",
                valueColor = Color(0xFF825C25),
                backgroundColor = Color(0xFFF5FCEC),
                dividerColor = Color(0xFFCBDCB0)
            )
        }
    }
}

@LightPreview
@Composable
private fun TitledValuePreviewRtl() {
    LorrotraTheme {
        CompositionLocalProvider(
            LocalInnerHorizontalPadding provides 16.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(LocalInnerHorizontalPadding.current / 2),
            ) {
                TitledValue(
                    title = "Title",
                    value = "Values",
                )

                TitledValue(
                    title = "Loooong Title Loooong Title Loooong Title",
                    value = "Loooong Values Loooong Values Loooong Values"
                )

                TitledValue(
                    title = "C\nO\nM\nP\nA\nC\nT",
                    value = "In one \n" +
                        "Line"
                )

                TitledValue(
                    title = "Different sized",
                    value = "Longer few lines"
                )

            }
        }
    }
}
