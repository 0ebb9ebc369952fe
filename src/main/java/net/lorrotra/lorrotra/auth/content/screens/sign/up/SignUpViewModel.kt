/*
 * Runs a sign-up screen's logic: UI callbacks start AuthUseCase on the IO dispatcher, while the
 * screen watches the progress and message state flows and reads one-off navigation events from a
 * channel. Submitting the password and pressing sign-up share one path, and an auth result
 * produced elsewhere comes in through handle. A failure becomes a message that stays until the
 * alert is dismissed.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evviren.compose.commons.values.TextValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue

class SignUpViewModel @Inject constructor(
    private val auth: AuthUseCase,
) : ViewModel(), SignUpCallbacks {

    fun events(): ReceiveChannel<Event> = eventChannel
    /**
     * With unlimited capacity, trySend fails only on a closed channel, so events sent before the
     * screen collects are buffered, not dropped.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)

    fun message(): StateFlow<TextValue?> = messageFlow
    private val messageFlow = MutableStateFlow<TextValue?>(null)

    fun inProgress(): StateFlow<Boolean> = inProgressFlow
    private val inProgressFlow = MutableStateFlow(false)

    /**
     * Finishing the password field submits exactly as the sign-up button does.
     */
    override fun onPasswordDone(login: String, password: String) {
        onSignUpClick(login, password)
    }

    override fun onSignUpClick(login: String, password: String) {
        // Set before launching so progress shows at once; the finally block clears it whether
        // execute succeeds or throws.
        inProgressFlow.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                auth.execute(AuthType.SignUp(login, password))
                eventChannel.trySend(Event.OnUserSignedUp)
            } catch (e: Exception) {
                messageFlow.value = e.readableMessageAsTextValue()
            } finally {
                inProgressFlow.value = false
            }
        }
    }

    /**
     * The current login and password travel inside the event to whoever handles the switch.
     */
    override fun onAlreadyRegisteredClick(login: String, password: String) {
        eventChannel.trySend(
            Event.OnSwitchToLogIn(
                login = login,
                password = password,
            )
        )
    }

    override fun onSimpleAlertDismiss() {
        messageFlow.value = null
    }

    override fun onContinueWithGoogleClick() {
        eventChannel.trySend(Event.OnContinueWithGoogle)
    }

    /**
     * A failed Result throws from getOrThrow and is shown through the same message flow as an auth
     * failure; this path does not set inProgress to true first.
     */
    fun handle(result: Result<AuthType>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                auth.execute(result.getOrThrow())
                eventChannel.trySend(Event.OnUserSignedUp)
            } catch (e: Throwable) {
                messageFlow.value = e.readableMessageAsTextValue()
            } finally {
                inProgressFlow.value = false
            }
        }
    }

    sealed class Event {
        data object OnUserSignedUp : Event()
        data class OnSwitchToLogIn(val login: String, val password: String) : Event()
        data object OnContinueWithGoogle : Event()
    }
}
