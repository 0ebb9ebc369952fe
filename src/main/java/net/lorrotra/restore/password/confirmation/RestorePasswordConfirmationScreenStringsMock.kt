/*
 * Fixed English confirmation-screen texts, passed to the preview composable in this package.
 */
package net.lorrotra.restore.password.confirmation

public object RestorePasswordConfirmationScreenStringsMock: RestorePasswordConfirmationScreenStrings {
    override val toolBarTitle: String = "Confirm"
    override val restorePasswordButton: String = "Restore Password"
}
