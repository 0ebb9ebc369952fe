/*
 * Wraps AppTextField as a full-width login entry with the login placeholder and an email keyboard
 * without auto-capitalization. The caller owns the text state: it passes the current value in and
 * gets each edit back through onLoginChange. The caller also chooses which IME action the key
 * shows, and any IME action ends up calling onFilledIn.
 */
package net.lorrotra.lorrotra.auth.content.elements.login.input.field

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.composecommons.elements.input.field.AppTextField
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

@Composable
fun LoginInputField(
    login: TextFieldValue,
    onLoginChange: (TextFieldValue) -> Unit,
    onFilledIn: KeyboardActionScope.() -> Unit,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
) {
    // onAny fires for whichever IME action is pressed, so Done, Next or Go all call onFilledIn.
    // The wrapper is remembered with onFilledIn as its key, so it stays the same instance until
    // the caller passes a different onFilledIn.
    AppTextField(
        value = login,
        onValueChange = onLoginChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = stringResource(R.string.login),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Email,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onAny = remember(onFilledIn) { { onFilledIn() } }
        ),
    )
}

@Preview
@Composable
private fun LoginInputFieldPreview() {
    LorrotraTheme {
        // The preview keeps its own state so typing updates the shown field.
        val value = remember {
            mutableStateOf(TextFieldValue(""))
        }
        LoginInputField(
            login = value.value,
            onLoginChange = { value.value = it },
            onFilledIn = { },
            imeAction = ImeAction.Done
        )
    }
}
