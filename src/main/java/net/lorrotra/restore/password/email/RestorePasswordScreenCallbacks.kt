/*
 * E-mail screen events; edits arrive as TextFieldValue, carrying text plus selection and
 * composition.
 */
package net.lorrotra.restore.password.email

import androidx.compose.ui.text.input.TextFieldValue

public interface RestorePasswordScreenCallbacks {
    public fun onEmailChanged(newEmail: TextFieldValue)
    public fun onRestorePassword()
    public fun onBack()
}
