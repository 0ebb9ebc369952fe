/*
 * Renders a screen for requesting a password restore by email, built as a stateless screen: it
 * shows whatever TextFieldValue the caller passes in and reports each edit through
 * callbacks.onEmailChanged, so the caller must pass the updated value back for typing to appear.
 * The toolbar's up action goes to onBack. A restore request can be sent either from the keyboard's
 * Send action or from the button, and both are blocked while the text is empty. The field asks for
 * focus when the screen enters composition, and a preview renders the screen with mock strings and
 * callbacks.
 */
package net.lorrotra.restore.password.email

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.lorrotra.lorrotra.composecommons.elements.PrimaryButton
import net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic.ToolbarMimic
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.restore.password.artifacts.BottomLineIndicatorDrawer
import net.lorrotra.restore.password.artifacts.textValidationIndicator
import net.lorrotra.restore.password.internal.horizontalPadding

@Composable
fun RestorePasswordScreen(
    strings: RestorePasswordScreenStrings,
    value: TextFieldValue = TextFieldValue(""),
    callbacks: RestorePasswordScreenCallbacks,
) {
    // Remembered once so the decoration box receives the same interaction source on every
    // recomposition; nothing reassigns this state.
    val interactionSource by remember {
        mutableStateOf(MutableInteractionSource())
    }
    // Computed once and applied to both the field and the button so their side edges line up.
    val horizontalPadding = horizontalPadding()
    // Remembered so the same requester instance is attached to the field's modifier and used by
    // the focus effect.
    val focusRequester = remember { FocusRequester() }

    // Focus the email field as soon as the screen is shown.
    LaunchedEffect(focusRequester) {
        // Keyed on a requester that never changes, so this runs once when the screen enters
        // composition rather than on each recomposition caused by typing; it relies on the
        // requester being attached to the field below.
        focusRequester.requestFocus()
    }

    // The toolbar sits at the top, and the inner column takes the remaining height so the field
    // and button are centred in the space below it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The up arrow forwards to callbacks.onBack; the screen does no navigation of its own.
        ToolbarMimic(
            title = strings.toolBarTitle,
            modifier = Modifier
                .fillMaxWidth(),
            onUpClick = callbacks::onBack
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The field is controlled: it displays the passed-in value and sends edits to
            // onEmailChanged. It also draws a bottom-line indicator from the current text and asks
            // for an email keyboard whose action key is Send.
            BasicTextField(
                value = value,
                onValueChange = callbacks::onEmailChanged,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(horizontal = horizontalPadding)
                    .textValidationIndicator(
                        value.text,
                        BottomLineIndicatorDrawer(
                            emptyList(),
                            MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                            2f
                        )
                    )
                    .fillMaxWidth(),
                textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        if (value.text.isNotEmpty()) {
                            // Send only triggers a restore when the text is non-empty, the same
                            // rule as the button's enabled flag, so pressing Send on an empty
                            // field does nothing. If the rule changes, keep both paths in step.
                            callbacks.onRestorePassword()
                        }
                    }
                ),
                decorationBox = {
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value.text,
                        innerTextField = it,
                        singleLine = true,
                        enabled = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        label = null,
                        placeholder = {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = strings.emailFieldHint,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = Color.Red,
                            backgroundColor = Color.LightGray
                        )
                    )
                }
            )
            // Fixed 16dp gap between the field and the button.
            Spacer(modifier = Modifier.height(16.dp))
            // Enabled only while value.text is non-empty. For example, an empty TextFieldValue("")
            // shows a disabled button, and typing one character enables it once the caller feeds
            // the new value back.
            PrimaryButton(
                onClick = callbacks::onRestorePassword,
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(),
                enabled = value.text.isNotEmpty(),
                shape = RoundedCornerShape(4.dp)
            ) {
                Text(
                    strings.restorePasswordButton
                )
            }
        }
    }
}

/**
 * The preview leaves value at its default empty TextFieldValue, so it shows the placeholder hint
 * and a disabled button.
 */
@Preview
@Composable
private fun Preview() {
    // Wrapped in OnboardingTheme because the screen reads MaterialTheme colours and typography.
    OnboardingTheme {
        RestorePasswordScreen(
            strings = RestorePasswordScreenStringsMock,
            callbacks = RestorePasswordScreenCallbackMock,
        )
    }
}
