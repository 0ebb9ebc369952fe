/*
 * Extends the optional simple-alert callbacks with one hook that receives the completed login
 * input.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks

interface ResetPasswordCallbacks : AppOptionalSimpleAlertCallbacks {
    fun onLoginInputComplete(login: String)
}
