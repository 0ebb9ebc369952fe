/*
 * No-op confirmation callbacks: each returns Unit, so previews trigger no side effects.
 */
package net.lorrotra.restore.password.confirmation

object RestorePasswordConfirmationScreenCallbackMock: RestorePasswordConfirmationScreenCallbacks {
    override fun onCodeChanged(newCode: String) = Unit
    override fun onRestorePassword() = Unit
    override fun onBack() = Unit
}
