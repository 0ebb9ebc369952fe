/*
 * Registers the sign-up destination in a navigation graph and builds its screen around a Hilt view
 * model. The outer screen collects the model's progress and message flows and routes the model's
 * one-off events to the delegate or to navigation. It also feeds the delegate's Google auth
 * results back into the model. The inner screen holds the login and password field state, seeded
 * from the route arguments, and forwards clicks to callbacks; at runtime the model serves as those
 * callbacks, and it also backs the alert that shows its current message.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3Borderless
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

fun NavGraphBuilder.signUp(delegate: SignUpDelegate, navigation: SignUpNavigation) {
    // The typed route is decoded from the back stack entry, so the login and password given on
    // navigation prefill the form.
    composable<SignUp> { navBackStackEntry ->
        SignUpScreen(navBackStackEntry.toRoute<SignUp>(), delegate, navigation)
    }
}

@Composable
private fun SignUpScreen(
    arguments: SignUp,
    delegate: SignUpDelegate,
    navigation: SignUpNavigation
    ) {
    // hiltViewModel scopes the model to the current back stack entry, so the same instance
    // survives recomposition and configuration changes.
    val model: SignUpViewModel = hiltViewModel()
    val inProgress: Boolean by model.inProgress().collectAsStateWithLifecycle()
    val message by model.message().collectAsStateWithLifecycle()
    ViewModelEventConsumer(
            model = model,
            delegate = delegate,
            navigation = navigation
        )
    // Google auth results come from the delegate and are passed straight to the model's handle
    // method; the model then reacts through its own state and events.
    EventConsumer(delegate.googleAuth.authResult, onEvent = model::handle)
    SignUpScreen(arguments, inProgress, model)
    AppOptionalSimpleAlert(message, model)
}

@Composable
private fun ViewModelEventConsumer(
        model: SignUpViewModel,
        delegate: SignUpDelegate,
        navigation: SignUpNavigation
    ) {
    val channel = model.events()
    // Keyed on model, delegate and navigation, so the handler is rebuilt only when one of them
    // changes, not on every recomposition.
    val onEvent: (SignUpViewModel.Event) -> Unit = remember(model, delegate, navigation) {
            { event: SignUpViewModel.Event ->
                when (event) {
                    is SignUpViewModel.Event.OnContinueWithGoogle -> model.viewModelScope.launch {
                            // Launched in the view model's scope, so the Google sign-up call is
                            // tied to the model's lifetime rather than to this composition.
                            delegate.googleAuth.signUp()
                        }
                    is SignUpViewModel.Event.OnUserSignedUp -> delegate.finish()
                    is SignUpViewModel.Event.OnSwitchToLogIn -> navigation.switchToLoginScreen(
                            event.login,
                            event.password,
                        )
                }
            }
        }
    // Collects the model's event channel and hands each event to the handler above.
    EventConsumer(channel, onEvent = onEvent)
}

@Composable
private fun SignUpScreen(
    arguments: SignUp,
    inProgress: Boolean,
    callbacks: SignUpCallbacks
    ) {
    AuthScreenFrame {
        // rememberSaveable with TextFieldValue.Saver keeps the typed login and its selection
        // across recreation; the argument is used only for the first value.
        val (login, onLoginChange) = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(arguments.login))
            }
        // The password state is also remembered, so arguments.password is only its initial text.
        val password: TextFieldState = rememberTextFieldState(
                initialText = arguments.password
            )
        AuthForm(
                title = stringResource(id = R.string.sign_up),
                login = login,
                password = password,
                onLoginChange = onLoginChange,
                callbacks = callbacks
            ) {
            // While the model reports progress, the button shows its progress state; the click
            // sends the current field texts.
            PrimaryButton3(
                    text = stringResource(id = R.string.sign_up),
                    onClick = { callbacks.onSignUpClick(login.text, password.text.toString()) },
                    state = if (inProgress) PrimaryButton3State.Progress else PrimaryButton3State.Enabled
                )

            Spacer(modifier = Modifier.height(height = 16.dp))

            // Hands over the current entries, so the switch to the login screen can carry what was
            // already typed.
            PrimaryButton3Borderless(
                    text = stringResource(id = R.string.already_registered),
                    onClick = { callbacks.onAlreadyRegisteredClick(login.text, password.text.toString()) }
                )

            OrContinueWithGoogle(callbacks = callbacks)
        }
    }
}

@DarkLightPreview
@Composable
private fun SignUpScreenPreview() {
    LorrotraTheme {
        // Uses empty arguments and a mock callbacks object, so the preview needs no view model,
        // delegate or navigation.
        SignUpScreen(
                arguments = SignUp("", ""),
                inProgress = false,
                callbacks = SignUpCallbacksMock,
            )
    }
}
