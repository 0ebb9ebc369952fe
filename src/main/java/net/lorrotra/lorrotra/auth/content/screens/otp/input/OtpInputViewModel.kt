/*
 * Confirms a password-restore OTP through NetworkFacade and exposes the outcome to the screen as
 * state flows and an event channel. onOtpInputComplete raises the in-progress flag and calls the
 * facade on the IO dispatcher. On success it sends an OnComplete event, and on failure it stores a
 * readable message. The flag is cleared either way. onSimpleAlertDismiss clears the stored
 * message, so a dismissed alert does not reappear.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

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
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks

internal class OtpInputViewModel @Inject constructor(
    private val facade: NetworkFacade
) : ViewModel(), OtpInputCallbacks, AppOptionalSimpleAlertCallbacks {

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend never fails for lack of
     * space, and events wait until the screen receives them.
     */
    private val _events: Channel<Event> = Channel(Int.MAX_VALUE)
    fun events(): ReceiveChannel<Event> = _events

    private val _message: MutableStateFlow<TextValue?> = MutableStateFlow(null)
    fun message(): StateFlow<TextValue?> = _message

    private val _inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    fun inProgress(): StateFlow<Boolean> = _inProgress

    override fun onOtpInputComplete(login: String, otp: String) {
        _inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                facade.restorePasswordConfirmation(login, otp)
                _events.trySend(Event.OnComplete(otp))
            } catch (e: Exception) {
                // The error becomes the message rather than propagating, so the coroutine ends
                // without crashing.
                _message.value = e.readableMessageAsTextValue()
            } finally {
                _inProgress.value = false
            }
        }
    }

    override fun onSimpleAlertDismiss() {
        _message.value = null
    }

    sealed class Event {
        data class OnComplete(val otp: String) : Event()
    }
}
