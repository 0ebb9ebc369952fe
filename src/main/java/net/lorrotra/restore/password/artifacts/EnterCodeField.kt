package net.lorrotra.restore.password.artifacts

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * A field that can be used to enter a limited digits code.
 * It is possible to customize how each cell is drawn.
 * @param modifier The modifier to be applied to this layout.
 * @param code The current code value.
 * @param codeLength The length of the code.
 * @param onCodeChanged A callback to be called when the code has been changed.
 * @param contentPadding The padding values.
 * @param keyboardOptions The software keyboard options.
 * @param keyboardActions The software keyboard actions.
 * @param enabled The enabled state.
 * @param horizontalArrangement The spacing between cells.
 * @param cellContent The content of a cell. Inserts digit. If no digit is entered, the value will be an empty string.
 */
@Composable
public fun EnterCodeField(
    modifier: Modifier = Modifier,
    code: String,
    codeLength: Int,
    onCodeChanged: (String) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Send
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(10.dp),
    cellContent: @Composable (String) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = it)
        }
    },
) {
    // Remembered so the decoration box keeps the same interaction source across recompositions.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
    val textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center)

    // The decoration box never calls the real inner text field and draws Cells in its place, and
    // the cursor brush is transparent, so the digits appear only through cellContent.
    BasicTextField(
        modifier = modifier,
        value = code,
        onValueChange = remember(codeLength, onCodeChanged) {
            {
                // Input beyond codeLength is cut before it is reported, e.g. pasting "1234567"
                // with codeLength 6 reports "123456". codeLength must not be negative, since take
                // throws on a negative count.
                onCodeChanged(it.take(codeLength))
            }
        },
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = {
            TextFieldDefaults.TextFieldDecorationBox(
                value = code,
                visualTransformation = VisualTransformation.None,
                innerTextField = {
                    Cells(
                        codeLength = codeLength,
                        code = code,
                        horizontalArrangement = horizontalArrangement,
                        cellContent = cellContent,
                    )
                },
                enabled = enabled,
                interactionSource = interactionSource,
                singleLine = true,
                contentPadding = contentPadding
            )
        }
    )
}

/**
 * Draws exactly codeLength cells, one character per cell, whatever the length of code.
 */
@Composable
private fun Cells(
    codeLength: Int,
    code: String,
    horizontalArrangement: Arrangement.Horizontal,
    cellContent: @Composable (String) -> Unit,
) {
    // IntrinsicSize.Max gives the row the height of its tallest cell, so fillMaxHeight makes every
    // cell that tall. weight(1f) gives all cells equal width.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .wrapContentWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        (1..codeLength).forEach { index ->
            val char = code.toCharArray().getOrNull(
                index - 1
            )?.toString().orEmpty()
            // Cells past the end of code get an empty string, e.g. code "12" with codeLength 6
            // gives "1", "2" and four empty cells. A codeLength of 0 draws no cells.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                cellContent(char)
            }
        }
    }
}

@Preview
@Composable
internal fun PreviewEnterCodeField() = LorrotraTheme {
    // A code as long as codeLength fills every cell.
    EnterCodeField(
        code = "123456",
        codeLength = 6,
        onCodeChanged = {}
    )
}
