/*
 * Shared pieces for styling text input fields: a decoration box that layers a placeholder over the
 * inner field, a modifier that underlines the field, and text styles built on one centered 16sp
 * base. The placeholder and input text share that base and differ only in color. Colors come from
 * MaterialTheme in @Composable getters, so they can only be read during composition.
 */
package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.blackOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.blackOrWhite
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme._16spW400

val SecondaryColor: Color
    @Composable get() = MaterialTheme.colors.darkGrayOrSecondary

val CursorBrush: SolidColor
    @Composable get() = SolidColor(MaterialTheme.colors.blackOrWhite)

@Composable
fun AppDecorationBox(
    isValueEmpty: Boolean,
    placeholderText: String,
    innerTextField: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Center alignment stacks the field and placeholder on the same spot, with 16dp of vertical
    // padding around both.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        innerTextField()
        // Drawn after the field, so it sits on top of it, and only while the caller reports an
        // empty value.
        OptionalPlaceholder(isValueEmpty, placeholderText)
    }
}

@Composable
private fun OptionalPlaceholder(visible: Boolean, text: String) {
    if (visible) {
        BasicText(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            style = textStyle().copy(color = SecondaryColor)
        )
    }
}

@Composable
fun Modifier.inputFieldDefaults(
    lineColor: Color = AppTextFieldDefaults.lineColor,
    lineWidth: Dp = AppTextFieldDefaults.lineWidth,
): Modifier {
    // Keyed on color and width, so the same draw lambda is reused across recompositions until one
    // of them changes.
    val defaultLineDrawer = remember(lineColor, lineWidth) {
        // Underline along the bottom edge of the field
        val lineDrawer: DrawScope.() -> Unit = {
            val y = size.height
            drawLine(
                color = lineColor,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = lineWidth.toPx()
            )
        }
        lineDrawer
    }

    return drawBehind(defaultLineDrawer)
}

/**
 * Center alignment here keeps the placeholder and the typed text lined up.
 */
@Composable
private fun textStyle(): TextStyle = MaterialTheme.typography._16spW400.copy(
    textAlign = TextAlign.Center
)

@Composable
fun inputStyle(): TextStyle {
    // Same base as the placeholder, so only the color differs between them.
    val baseStyle = textStyle()
    return baseStyle.copy(
        color = MaterialTheme.colors.blackOrPrimary
    )
}
