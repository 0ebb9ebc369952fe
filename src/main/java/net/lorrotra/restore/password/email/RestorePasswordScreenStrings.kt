/*
 * Supplies the e-mail screen's toolbar title, field hint and restore button label.
 */
package net.lorrotra.restore.password.email

public interface RestorePasswordScreenStrings {
    public val toolBarTitle: String
    public val emailFieldHint: String
    public val restorePasswordButton: String
}
