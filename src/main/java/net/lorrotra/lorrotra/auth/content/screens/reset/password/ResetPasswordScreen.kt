/*
 * Registers the password-reset navigation destination and renders it. The route's login prefills
 * an editable field, and the keyboard's Done action or the button sends the current text to the
 * view model's callbacks. A stateful wrapper collects the model's progress flag and alert message
 * in a lifecycle-aware way. It also routes the model's events to navigation toward OTP input, and
 * it hands drawing to a stateless overload that the preview also calls.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.evviren.compose.commons.EventConsumer
import com.evviren.compose.commons.KeyboardKeeper
import kotlinx.coroutines.channels.Channel
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame.AuthScreenFrame
import net.lorrotra.lorrotra.auth.content.elements.login.input.field.LoginInputField
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

internal fun NavGraphBuilder.resetPassword(navigation: ResetPasswordNavigation) {
    // The login is read from the typed route on each composition of this destination, but the
    // screen uses it only to seed the field.
    composable<ResetPassword> {
        ResetPasswordScreen(
            initialLogin = it.toRoute<ResetPassword>().login,
            navigation = navigation,
        )
    }
}

@Composable
private fun ResetPasswordScreen(
    initialLogin: String,
    navigation: ResetPasswordNavigation,
) {
    // The view model doubles as the callbacks object for both the screen and the alert, so field
    // submission and alert dismissal reach the same model.
    val model = hiltViewModel<ResetPasswordViewModel>()
    val inProgress by model.inProgress().collectAsStateWithLifecycle()
    val alert by model.message().collectAsStateWithLifecycle()
    // Events come from a Channel, so each event is delivered to a single receiver rather than
    // replayed to new collectors.
    EventConsumer(model.events(), navigation)
    ResetPasswordScreen(
        initialLogin = initialLogin,
        inProgress = inProgress,
        callbacks = model,
    )
    AppOptionalSimpleAlert(
        message = alert,
        callbacks = model,
    )
}

@Composable
private fun EventConsumer(
    events: Channel<ResetPasswordViewModel.Event>,
    navigation: ResetPasswordNavigation,
) {
    // OnComplete is the only event handled; its login and text are passed unchanged to
    // goToOtpInput.
    EventConsumer(
        events = events,
        onEvent = {
            when (it) {
                is ResetPasswordViewModel.Event.OnComplete -> {
                    navigation.goToOtpInput(
                        login = it.login,
                        text = it.text,
                    )
                }
            }
        },
    )
}

@Composable
internal fun ResetPasswordScreen(
    initialLogin: String,
    inProgress: Boolean,
    callbacks: ResetPasswordCallbacks,
) {
    // TextFieldValue.Saver keeps both text and selection across recreation. initialLogin applies
    // only when no saved state exists, so a later argument never overwrites what the user typed.
    // For a login "abc", TextRange(3) puts the caret after the last character.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            value = TextFieldValue(
                text = initialLogin,
                selection = TextRange(index = initialLogin.length),
            ),
        )
    }

    AuthScreenFrame {
        // remember keeps one FocusRequester across recompositions, so KeyboardKeeper and the
        // field's modifier share the same instance.
        val focusRequester = remember { FocusRequester() }
        KeyboardKeeper(focusRequester)
        // onFilledIn and the button both submit textFieldValue.text, so either path sends
        // identical input.
        LoginInputField(
            login = textFieldValue,
            onLoginChange = { textFieldValue = it },
            onFilledIn = { callbacks.onLoginInputComplete(textFieldValue.text) },
            imeAction = ImeAction.Done,
            modifier = Modifier.focusRequester(focusRequester),
        )

        Spacer(Modifier.height(24.dp))

        // The inProgress flag from the model switches the button between Progress and Enabled;
        // there is no other state here.
        PrimaryButton3(
            text = stringResource(R.string.restore_password_button),
            onClick = {
                callbacks.onLoginInputComplete(textFieldValue.text)
            },
            state = if (inProgress) PrimaryButton3State.Progress else PrimaryButton3State.Enabled,
        )
    }
}

@DarkLightPreview
@Composable
private fun ResetPasswordPreview() {
    LorrotraTheme {
        // The preview uses an empty login and no-op callbacks, so it needs no view model or
        // navigation.
        ResetPasswordScreen(
            initialLogin = "",
            inProgress = false,
            callbacks = object : ResetPasswordCallbacks {

                override fun onLoginInputComplete(text: String) = Unit
                override fun onSimpleAlertDismiss() = Unit
            },
        )
    }
}
