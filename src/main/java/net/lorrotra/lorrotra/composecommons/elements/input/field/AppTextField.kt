/*
 * Wraps Compose's BasicTextField in two overloads, one taking a TextFieldValue and one taking a
 * plain String. Both apply the same look: the inputFieldDefaults modifier built from the line
 * color and width, inputStyle text, CursorBrush, and an AppDecorationBox around the inner field.
 * Their defaults come from AppTextFieldDefaults. Both overloads pass the decoration box the
 * placeholder and whether the current text is empty. The caller owns the value and must store what
 * onValueChange reports, or the field keeps showing the old text. A private preview renders the
 * TextFieldValue overload inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * @see androidx.compose.foundation.text.BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, ...)
 * */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = AppTextFieldDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = AppTextFieldDefaults.keyboardActions,
    lineColor: Color = AppTextFieldDefaults.lineColor,
    lineWidth: Dp = AppTextFieldDefaults.lineWidth,
) {

    // The caller's modifier comes first and inputFieldDefaults is appended after it. Emptiness is
    // read from value.text only, so a value that holds a selection or composition range but no
    // characters still counts as empty.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.inputFieldDefaults(
            lineColor = lineColor,
            lineWidth = lineWidth
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = inputStyle(),
        cursorBrush = CursorBrush,
        decorationBox = { innerTextField ->
            AppDecorationBox(
                isValueEmpty = value.text.isEmpty(),
                placeholderText = placeholder,
                innerTextField = innerTextField,
            )
        }
    )
}

/**
 * @see androidx.compose.foundation.text.BasicTextField(value: String, onValueChange: (String) -> Unit, ...)
 * */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = AppTextFieldDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = AppTextFieldDefaults.keyboardActions,
    lineColor: Color = AppTextFieldDefaults.lineColor,
    lineWidth: Dp = AppTextFieldDefaults.lineWidth,
) {

    // Mirrors the TextFieldValue overload argument for argument; only the value type differs, and
    // the emptiness check is made on the string itself.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.inputFieldDefaults(
            lineColor = lineColor,
            lineWidth = lineWidth,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = inputStyle(),
        cursorBrush = CursorBrush,
        decorationBox = { innerTextField ->
            AppDecorationBox(
                isValueEmpty = value.isEmpty(),
                placeholderText = placeholder,
                innerTextField = innerTextField,
            )
        }
    )
}

/**
 * Runs once for each value that PreviewParameterProviderImpl supplies, under the DarkLightPreview
 * annotation.
 */
@DarkLightPreview
@Composable
private fun AppTextFieldPreviewer(
    @PreviewParameter(provider = PreviewParameterProviderImpl::class) value: TextFieldValue,
) {
    LorrotraTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // onValueChange discards every edit, so typing in an interactive preview never changes
            // the shown text.
            AppTextField(
                value = value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Placeholder",
            )
        }
    }
}
