/*
 * Supplies the confirmation screen's toolbar title and restore button label.
 */
package net.lorrotra.restore.password.confirmation

public interface RestorePasswordConfirmationScreenStrings {
    public val toolBarTitle: String
    public val restorePasswordButton: String
}
