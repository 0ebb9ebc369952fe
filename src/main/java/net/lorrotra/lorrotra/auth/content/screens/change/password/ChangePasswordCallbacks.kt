/*
 * Callback contract for the password-change form, adding a form-completion callback to the
 * inherited simple-alert callbacks.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks

interface ChangePasswordCallbacks : AppOptionalSimpleAlertCallbacks {
    fun onChangePasswordFormComplete(login: String, otp: String, password: String, confirmedPassword: String)
}
