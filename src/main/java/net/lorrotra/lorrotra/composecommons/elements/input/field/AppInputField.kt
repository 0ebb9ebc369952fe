/*
 * Renders a centered text field with a thin underline, and shows a gray placeholder while the
 * field is empty. The text is held in saveable local state seeded from initialValue. Each edit
 * updates that state first and then passes the new string to onValueChange, so the caller sees
 * changes but cannot push a new value in after the first composition. A preview draws the field
 * inside the theme once for each string from PreviewParameterProviderImpl.
 */
package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme.blackOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.colorBackgroundEditText
import net.lorrotra.lorrotra.composecommons.theme.grayOrSecondary

@Composable
fun AppInputField(
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    initialValue: String = "",
) {
    // This state survives recomposition and configuration changes. initialValue is read only when
    // there is no saved value, so changing it later has no effect.
    var value: String by rememberSaveable { mutableStateOf(initialValue) }

    // Read here, in composable scope, because the drawBehind lambda runs in a draw scope where
    // MaterialTheme cannot be read.
    val lineColor: Color = MaterialTheme.colors.colorBackgroundEditText

    val textStyle: TextStyle = MaterialTheme.typography._16spW400.copy(
        color = MaterialTheme.colors.blackOrPrimary,
        textAlign = TextAlign.Center,
    )

    BasicTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier
            .padding(
                horizontal = dimensionResource(R.dimen.margin_16_32_64),
            )
            .fillMaxWidth()
            .drawBehind {
                // Draws the underline along the bottom edge of the padded, full-width field, 0.5
                // dp thick and converted to pixels for the current density. For example, at
                // density 2 the line is 1 px.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 0.5.dp.toPx()
                )
            },
        textStyle = textStyle,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                innerTextField()
                // The placeholder is drawn on top of the empty inner field in the centered Box. It
                // disappears on the first typed character, because value is then non-empty.
                if (value.isEmpty()) {
                    BasicText(
                        text = placeholder,
                        modifier = Modifier.wrapContentWidth(),
                        style = MaterialTheme.typography._16spW400.copy(
                            color = MaterialTheme.colors.grayOrSecondary,
                        ),
                    )
                }
            }
        },
    )
}

@DarkLightPreview
@Composable
private fun AppInputFieldPreview(
    @PreviewParameter(PreviewParameterProviderImpl::class) initialValue: String,
) {
    LorrotraTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            AppInputField(
                placeholder = "Placeholder",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                initialValue = initialValue,
            )
        }
    }
}
