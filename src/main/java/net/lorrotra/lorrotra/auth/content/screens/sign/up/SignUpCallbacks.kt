/*
 * Merges the auth form, optional alert and Google sign-in callbacks with the two sign-up actions,
 * so one object can serve the whole screen.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthFormCallbacks
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogleCallbacks
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks

interface SignUpCallbacks : AuthFormCallbacks, AppOptionalSimpleAlertCallbacks, OrContinueWithGoogleCallbacks {
    /**
     * Passes along the login and password entered so far.
     */
    fun onAlreadyRegisteredClick(login: String, password: String)
    fun onSignUpClick(login: String, password: String)
}
