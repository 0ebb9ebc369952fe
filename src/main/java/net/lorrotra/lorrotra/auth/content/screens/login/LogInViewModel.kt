/*
 * Drives a login screen by taking UI callbacks, running authentication through AuthUseCase on the
 * IO dispatcher and reporting back on three outputs. One-shot navigation events go through a
 * channel, while the alert message and the progress flag are state flows. Both login paths clear
 * the progress flag in finally, then either send OnUserLoggedIn or set the message.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evviren.compose.commons.values.TextValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue

internal class LogInViewModel @Inject constructor(
    private val auth: AuthUseCase,
) : ViewModel(),
    LogInScreenCallbacks {

    /**
     * Unlimited capacity lets trySend always buffer an event until the screen collects it.
     */
    private val events = Channel<Event>(Channel.UNLIMITED)
    /**
     * Null means no alert is shown; onSimpleAlertDismiss sets it back to null.
     */
    private val message = MutableStateFlow<TextValue?>(null)
    private val inProgress = MutableStateFlow(false)

    fun events(): ReceiveChannel<Event> = events

    fun message(): StateFlow<TextValue?> = message

    fun inProgress(): StateFlow<Boolean> = inProgress

    override fun onLogInClick(login: String, password: String) {
        inProgress.value = true
        // A failure from execute skips the success event and becomes the alert text instead.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                auth.execute(AuthType.LogInViaPassword(login, password))
                events.trySend(Event.OnUserLoggedIn)
            } catch (e: java.lang.Exception) {
                message.value = e.readableMessageAsTextValue()
            } finally {
                inProgress.value = false
            }
        }
    }

    /**
     * Finishing the password field starts the same login as the button.
     */
    override fun onPasswordDone(login: String, password: String) {
        onLogInClick(login, password)
    }

    override fun onRestorePasswordClick(login: String) {
        events.trySend(Event.OnRestorePasswordClick(login))
    }

    override fun onContinueWithGoogleClick() {
        events.trySend(Event.OnSignInWithGoogleClick)
    }

    override fun onSignUpClick(login: String, password: String) {
        events.trySend(Event.OnSignUpClick(login, password))
    }

    override fun onSimpleAlertDismiss() {
        message.value = null
    }

    /**
     * Takes the outcome of a separate sign-in flow; a failed Result throws from getOrThrow and is
     * shown as a message.
     */
    fun handle(result: Result<AuthType>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val authType = result.getOrThrow()
                auth.execute(authType)
                events.trySend(Event.OnUserLoggedIn)
            } catch (e: Throwable) {
                message.value = e.readableMessageAsTextValue()
            } finally {
                inProgress.value = false
            }

        }
    }

    /**
     * Events the screen acts on once each; OnSignUpClick carries the typed credentials forward.
     */
    sealed class Event {
        data object OnUserLoggedIn : Event()
        data class OnRestorePasswordClick(val login: String) : Event()
        data object OnSignInWithGoogleClick : Event()
        data class OnSignUpClick(val login: String, val password: String) : Event()
    }
}
