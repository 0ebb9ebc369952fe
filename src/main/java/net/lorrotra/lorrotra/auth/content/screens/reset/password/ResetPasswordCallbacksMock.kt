/*
 * No-op callbacks that hand every alert callback to its mock, used by the preview lambda with
 * sample data.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacksMock

object ResetPasswordCallbacksMock : ResetPasswordCallbacks,
    AppOptionalSimpleAlertCallbacks by AppOptionalSimpleAlertCallbacksMock {
    /**
     * Empty body, so the entered login is simply discarded.
     */
    override fun onLoginInputComplete(login: String) {
    }
}
