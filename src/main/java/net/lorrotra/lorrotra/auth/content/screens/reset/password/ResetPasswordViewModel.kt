/*
 * Drives the password reset screen by sending the submitted login to a background restore request.
 * Success becomes a one-time OnComplete event and failure becomes an alert message. A progress
 * flag stays true for the length of the request.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evviren.compose.commons.values.TextValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue

class ResetPasswordViewModel @Inject constructor(
    private val facade: NetworkFacade,
) : ViewModel(), ResetPasswordCallbacks {
    /**
     * Has no buffer limit, so trySend keeps the OnComplete event until the screen collects it,
     * even when no collector is active yet.
     */
    private val events = Channel<Event>(Channel.UNLIMITED)
    private val message = MutableStateFlow<TextValue?>(null)
    private val inProgress = MutableStateFlow(false)

    override fun onLoginInputComplete(login: String) {
        // Set before launching, so the flag is already true when this call returns.
        inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val user = facade.restorePassword(login)
                // Carries the login together with the message text returned by the facade.
                events.trySend(Event.OnComplete(login, user.message))
            } catch (t: Throwable) {
                // Stays visible until onSimpleAlertDismiss resets it to null.
                message.value = t.readableMessageAsTextValue()
            } finally {
                // Runs after both success and failure, clearing the flag set before launch.
                inProgress.value = false
            }
        }
    }

    override fun onSimpleAlertDismiss() {
        message.value = null
    }

    fun events() = events
    /**
     * Typed as read-only StateFlow, so callers are given reads only.
     */
    fun message() = message as StateFlow<TextValue?>
    fun inProgress() = inProgress as StateFlow<Boolean>

    sealed class Event {
        data class OnComplete(val login: String, val text: String) : Event()
    }
}
