/*
 * Gathers the user actions the login screen reports. These are the form, Google sign-in and
 * alert-dismissal callbacks it inherits, plus its own log-in, sign-up and restore-password clicks,
 * each carrying the form values it needs.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthFormCallbacks
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogleCallbacks
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks

internal interface LogInScreenCallbacks :
    AuthFormCallbacks, OrContinueWithGoogleCallbacks, AppOptionalSimpleAlertCallbacks {

    fun onLogInClick(login: String, password: String)

    fun onSignUpClick(login: String, password: String)

    fun onRestorePasswordClick(login: String)

}
