package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

@Composable
fun AppPasswordField(
    state: TextFieldState,
    imeAction: ImeAction,
    onKeyboardAction: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.password),
) {
    // Kept inside this composable rather than hoisted, so the password goes back to hidden
    // whenever the field leaves composition and is added again.
    var showPassword by remember { mutableStateOf(false) }
    BasicSecureTextField(
        modifier = modifier.inputFieldDefaults(),
        state = state,
        textStyle = inputStyle(),
        keyboardOptions = KeyboardOptions(
            imeAction = imeAction,
        ),
        onKeyboardAction = KeyboardActionHandler {
            // The default IME action passed to the handler is never invoked, so only the caller's
            // callback runs, whichever action key was pressed.
            onKeyboardAction()
        },
        cursorBrush = CursorBrush,
        textObfuscationMode = if (showPassword) {
            TextObfuscationMode.Visible
        } else {
            // Masks every character but briefly shows the one just typed before hiding it.
            TextObfuscationMode.RevealLastTyped
        },
        decorator = object : TextFieldDecorator {
            @Composable
            override fun Decoration(
                innerTextField: @Composable (() -> Unit)
            ) {
                // This one value sets both the icon's size and the text's side padding, so the
                // text stays clear of the icon.
                val iconSize = 42.dp
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Padding of iconSize + 4.dp (46.dp) on both sides keeps the text centred
                    // while clearing the 42.dp icon at the end. The placeholder follows the live
                    // state text, not a snapshot.
                    AppDecorationBox(
                        isValueEmpty = state.text.isEmpty(),
                        placeholderText = placeholder,
                        innerTextField = innerTextField,
                        modifier = Modifier
                            .padding(horizontal = iconSize + 4.dp)
                            .align(Alignment.Center),
                    )
                    // Clip comes before clickable so the press ripple stays circular. The inner
                    // 12.dp padding leaves an 18.dp glyph inside the 42.dp touch target (42 −
                    // 2×12).
                    Icon(
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .requiredSize(iconSize)
                            .clip(CircleShape)
                            .clickable { showPassword = !showPassword }
                            .padding(12.dp),
                        imageVector = if (showPassword) {
                            // Open eye while the text is shown, crossed-out eye while it is
                            // masked.
                            Icons.Filled.Visibility
                        } else {
                            Icons.Filled.VisibilityOff
                        },
                        tint = SecondaryColor,
                    )
                }
            }
        },
    )
}

@DarkLightPreview
@Composable
private fun AppPasswordInputFieldPreview(
    @PreviewParameter(PreviewParameterProviderImpl::class)
    initialValue: String,
) {
    LorrotraTheme {
        // Each value from the preview provider seeds a separate preview, so one field is drawn per
        // value.
        val state = rememberTextFieldState(initialValue)
        AppPasswordField(
            state = state,
            imeAction = ImeAction.Next,
            onKeyboardAction = {},
            modifier = Modifier.padding(24.dp),
            placeholder = "Placeholder",
        )
    }
}
