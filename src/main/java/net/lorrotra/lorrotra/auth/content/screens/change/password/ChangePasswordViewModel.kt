/*
 * Runs a combined password change and login on the IO dispatcher and reports the outcome through
 * three outputs. Success sends a one-shot OnComplete event on a channel. Failure puts a readable
 * message into a nullable flow for an alert. A progress flag is on while the request runs.
 * onSimpleAlertDismiss resets the message to null, which hides the alert.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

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

class ChangePasswordViewModel @Inject constructor(
    private val auth: AuthUseCase
) : ViewModel(), ChangePasswordCallbacks {

    enum class Event {
        OnComplete
    }

    /**
     * The capacity is unlimited, so trySend never drops OnComplete for lack of buffer space; the
     * event waits until the screen receives it.
     */
    private val events = Channel<Event>(capacity = Channel.UNLIMITED)

    private val message = MutableStateFlow<TextValue?>(null)
    private val inProgress = MutableStateFlow(false)

    override fun onChangePasswordFormComplete(
        login: String,
        otp: String,
        password: String,
        confirmedPassword: String
    ) {
        // This is set before launching, so the screen shows progress at once rather than after the
        // coroutine starts.
        inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                auth.execute(
                    AuthType.ChangePasswordAndLogin(
                        login, otp, password, confirmedPassword
                    )
                )
                events.trySend(Event.OnComplete)
            } catch (e: Exception) {
                message.value = e.readableMessageAsTextValue()
            } finally {
                // The flag is cleared after both success and failure, so a failed request never
                // leaves the screen stuck in progress.
                inProgress.value = false
            }
        }
    }

    override fun onSimpleAlertDismiss() {
        this.message.value = null
    }

    fun events(): ReceiveChannel<Event> = events

    fun message(): StateFlow<TextValue?> = message

    fun inProgress(): StateFlow<Boolean> = inProgress

}
