/*
 * Stands in for LogInScreenCallbacks with fixed behaviour. Each inherited callback forwards to the
 * matching shared mock object, so it behaves the same as that mock, while the three login-specific
 * clicks do nothing.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthFormCallbacksMock
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogleCallbacksMock
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacksMock

internal object LogInScreenCallbacksMock : LogInScreenCallbacks {

    override fun onPasswordDone(login: String, password: String) {
        // Forwarding keeps this consistent with AuthFormCallbacksMock.
        AuthFormCallbacksMock.onPasswordDone(login, password)
    }

    /**
     * Empty: log-in, sign-up and restore clicks have no effect here.
     */
    override fun onLogInClick(login: String, password: String) {
    }

    override fun onSignUpClick(login: String, password: String) {
    }

    override fun onRestorePasswordClick(login: String) {
    }

    override fun onContinueWithGoogleClick() {
        OrContinueWithGoogleCallbacksMock.onContinueWithGoogleClick()
    }

    override fun onSimpleAlertDismiss() {
        AppOptionalSimpleAlertCallbacksMock.onSimpleAlertDismiss()
    }

}
