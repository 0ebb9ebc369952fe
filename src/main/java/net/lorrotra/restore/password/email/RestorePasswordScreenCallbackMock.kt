/*
 * No-op e-mail screen callbacks; each returns Unit, so previews cause no side effects.
 */
package net.lorrotra.restore.password.email

import androidx.compose.ui.text.input.TextFieldValue

object RestorePasswordScreenCallbackMock: RestorePasswordScreenCallbacks {
    override fun onEmailChanged(newEmail: TextFieldValue) = Unit
    override fun onRestorePassword() = Unit
    override fun onBack() = Unit
}
