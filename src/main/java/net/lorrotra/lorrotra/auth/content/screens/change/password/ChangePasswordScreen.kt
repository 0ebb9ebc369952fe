/*
 * Registers a typed navigation destination whose login and otp arguments feed a new-password form,
 * then finishes through the delegate once the change completes. The stateful overload gets a Hilt
 * view model, collects its progress flag and alert message as lifecycle-aware state, and passes
 * the view model itself as the callbacks for both the form and the alert. The stateless overload
 * keeps both password fields as local text state and submits them from either the keyboard Done
 * action or the button. A preview renders the stateless form with no-op callbacks.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.evviren.compose.commons.EventConsumer
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame.AuthScreenFrame
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert
import net.lorrotra.lorrotra.composecommons.elements.input.field.AppPasswordField
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

fun NavGraphBuilder.changePassword(
    delegate: ChangePasswordDelegate,
) {
    // toRoute decodes the ChangePassword route object from this back stack entry, so login and otp
    // come from the arguments it was navigated with.
    composable<ChangePassword> { backStack ->
        val route = backStack.toRoute<ChangePassword>()
        ChangePasswordScreen(route.login, route.otp, delegate)
    }
}

@Composable
private fun ChangePasswordScreen(
    login: String,
    otp: String,
    delegate: ChangePasswordDelegate,
) {
    val changePasswordViewModel: ChangePasswordViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // inProgress switches the submit button into its progress state.
    val inProgress by changePasswordViewModel.inProgress().collectAsStateWithLifecycle()
    val message by changePasswordViewModel.message().collectAsStateWithLifecycle()

    ChangePasswordScreen(
        login = login,
        otp = otp,
        inProgress = inProgress,
        callbacks = changePasswordViewModel,
    )

    // The alert's message comes from the view model, and dismissing it goes back through
    // onSimpleAlertDismiss on the same view model.
    AppOptionalSimpleAlert(
        message = message,
        callbacks = changePasswordViewModel,
    )

    // Keyed on delegate, so EventConsumer receives the same handler across recompositions;
    // OnComplete is the point where control leaves this screen via delegate.finish.
    val onChangePasswordEvent = remember(delegate) { { event: ChangePasswordViewModel.Event ->
        when (event) {
            ChangePasswordViewModel.Event.OnComplete -> delegate.finish()
        }
    } }
    EventConsumer(events = changePasswordViewModel.events(), onEvent = onChangePasswordEvent)
}

@Composable
private fun ChangePasswordScreen(
    login: String,
    otp: String,
    inProgress: Boolean,
    callbacks: ChangePasswordCallbacks,
) {
    AuthScreenFrame(
    ) {
        // Both passwords live only in these remembered field states; the view model never sees
        // them until submission reads their text.
        val passwordState = rememberTextFieldState()
        val repeatPasswordState = rememberTextFieldState()
        // Attached to the repeat field below, so the Next action on the first field moves focus
        // there.
        val repeatPasswordFocusRequester = remember { FocusRequester() }

        // password
        AppPasswordField(
            state = passwordState,
            imeAction = ImeAction.Next,
            onKeyboardAction = { repeatPasswordFocusRequester.requestFocus() },
            modifier = Modifier
                .fillMaxWidth(),
            placeholder = stringResource(R.string.password),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The text is read when the lambda runs, not when it is built, so each submit sends the
        // current field contents; the same lambda serves the Done action and the button.
        val changePassword = remember(callbacks, login, otp, passwordState, repeatPasswordState) {
            {
                callbacks.onChangePasswordFormComplete(
                    login = login,
                    otp = otp,
                    password = passwordState.text.toString(),
                    confirmedPassword = repeatPasswordState.text.toString(),
                )
            }
        }

        //repeat password
        AppPasswordField(
            state = repeatPasswordState,
            imeAction = ImeAction.Done,
            onKeyboardAction = changePassword,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(repeatPasswordFocusRequester),
            placeholder = stringResource(R.string.repeat_password),
        )

        // Wider gap than the 24 dp between the fields, setting the button apart from the inputs.
        Spacer(modifier = Modifier.height(32.dp))

        //change password button
        PrimaryButton3(
            text = stringResource(R.string.change_password),
            onClick = changePassword,
            state = if (inProgress) PrimaryButton3State.Progress else PrimaryButton3State.Enabled,
        )
    }
}

/**
 * The preview passes a fixed login and otp, inProgress false, and callbacks that ignore every
 * call, so only the layout is shown.
 */
@DarkLightPreview
@Composable
private fun ChangePasswordScreenPreview() {
    LorrotraTheme {
        ChangePasswordScreen(
            "lgn",
            "otp",
            false,
            object : ChangePasswordCallbacks {
                override fun onChangePasswordFormComplete(
                    login: String,
                    otp: String,
                    password: String,
                    repeatPassword: String,
                ) {
                }
                override fun onSimpleAlertDismiss() {}
            },
        )
    }
}
