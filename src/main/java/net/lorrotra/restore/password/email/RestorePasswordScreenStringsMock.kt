/*
 * Fixed English e-mail screen texts, passed to the preview composable in this package.
 */
package net.lorrotra.restore.password.email

public object RestorePasswordScreenStringsMock: RestorePasswordScreenStrings {
    override val toolBarTitle: String = "Restoring password"
    override val emailFieldHint: String = "Email"
    override val restorePasswordButton: String = "Restore Password"
}
