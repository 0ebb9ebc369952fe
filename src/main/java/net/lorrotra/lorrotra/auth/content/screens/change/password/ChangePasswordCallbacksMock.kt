/*
 * No-op change-password callbacks: both overrides return Unit and do nothing.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

/**
 * Declared as an object, so one stateless instance is shared.
 */
object ChangePasswordCallbacksMock : ChangePasswordCallbacks {
    override fun onChangePasswordFormComplete(login: String, otp: String, password: String, confirmedPassword: String) = Unit
    override fun onSimpleAlertDismiss() = Unit
}
