/*
 * Registers the log-in destination in a Compose navigation graph and builds its screen. The outer
 * screen gets a Hilt view model and collects its progress and message state. It sends the model's
 * one-shot events to the delegate or to navigation, and feeds Google auth results back into
 * model.handle. The inner screen holds no business logic: it keeps the typed login and password,
 * seeded from the route, and passes them to callbacks that the model implements. A preview renders
 * that inner screen with no-op callbacks.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.evviren.compose.commons.EventConsumer
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthForm
import net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame.AuthScreenFrame
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogle
import net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel.Event.OnRestorePasswordClick
import net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel.Event.OnSignInWithGoogleClick
import net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel.Event.OnSignUpClick
import net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel.Event.OnUserLoggedIn
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3Borderless
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

fun NavGraphBuilder.logIn(delegate: LogInDelegate, navigation: LogInNavigation) {
    // toRoute decodes the LogIn arguments from the back stack entry; they only seed the initial
    // field values.
    composable<LogIn> { LogInScreen(it.toRoute(), delegate, navigation) }
}

@Composable
private fun LogInScreen(route: LogIn, delegate: LogInDelegate, navigation: LogInNavigation) {
    val model = hiltViewModel<LogInViewModel>()

    // collectAsState recomposes the screen each time the model's progress or message value
    // changes.
    val inProgress by model.inProgress().collectAsState()
    val message by model.message().collectAsState()

    // Consumes the model's events, so navigation and finishing happen outside the view model.
    ViewModelEventConsumer(model, delegate, navigation)

    // Results of the Google flow started from OnSignInWithGoogleClick come back here and go to
    // model.handle.
    EventConsumer(delegate.googleAuth.authResult, onEvent = model::handle)

    LogInScreen(route, inProgress, model)

    // The model is passed here too; as a LogInScreenCallbacks it also declares
    // onSimpleAlertDismiss.
    net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert(message, model)
}

@Composable
private fun ViewModelEventConsumer(model: LogInViewModel, delegate: LogInDelegate, navigation: LogInNavigation) {
    // Each emitted event is handled once. The when covers OnUserLoggedIn, OnRestorePasswordClick,
    // OnSignInWithGoogleClick and OnSignUpClick.
    EventConsumer(model.events()) {
        when (it) {
            is OnUserLoggedIn -> delegate.finish()
            is OnRestorePasswordClick -> navigation.goToResetPassword(it.login)
            is OnSignInWithGoogleClick -> model.viewModelScope.launch {
                // Runs in viewModelScope rather than a composition scope, so leaving the
                // composition does not cancel the sign-in coroutine.
                delegate.googleAuth.logIn()
            }

            is OnSignUpClick -> navigation.goToSignUp(it.login, it.password)
        }
    }
}

@Composable
private fun LogInScreen(route: LogIn, inProgress: Boolean, callbacks: LogInScreenCallbacks) {
    // TextFieldValue.Saver keeps the text and selection across recreation. route.login is used
    // only on first composition, so later recompositions do not reset what the user typed.
    val (login, onLoginChange) = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(route.login))
    }
    // The password uses the TextFieldState API, which rememberTextFieldState also saves, instead
    // of value and callback.
    val passwordState = rememberTextFieldState(route.password)
    AuthScreenFrame {
        AuthForm(
            stringResource(R.string.login_into_acc),
            login = login,
            onLoginChange = onLoginChange,
            password = passwordState,
            callbacks = callbacks,
        ) {
            PrimaryButton3(
                text = stringResource(R.string.log_in),
                onClick = { callbacks.onLogInClick(login.text, passwordState.text.toString()) },
                state = if (inProgress) PrimaryButton3State.Progress else PrimaryButton3State.Enabled
            )
            Spacer(modifier = Modifier.height(16.dp))
            PrimaryButton3Borderless(
                text = stringResource(R.string.restore_password),
                onClick = { callbacks.onRestorePasswordClick(login.text) }
            )
            // Gets the whole callbacks object, not a single lambda.
            OrContinueWithGoogle(callbacks)
            PrimaryButton3Borderless(
                text = stringResource(R.string.sign_up),
                onClick = {
                    callbacks.onSignUpClick(login.text, passwordState.text.toString())
                }
            )
        }
    }
}

/**
 * inProgress is true, so the preview shows the log-in button in its progress state.
 */
@DarkLightPreview
@Composable
private fun LogInScreenPreview() = LorrotraTheme {
    LogInScreen(
        LogIn(login = "user@mail.example", "01234567890"),
        inProgress = true,
        object : LogInScreenCallbacks {
            override fun onLogInClick(login: String, password: String) {}
            override fun onRestorePasswordClick(login: String) {}
            override fun onContinueWithGoogleClick() {}
            override fun onSignUpClick(login: String, password: String) {}

            override fun onSimpleAlertDismiss() {}
            override fun onPasswordDone(login: String, password: String) {}
        })
}
