/*
 * Receives confirmation-screen events: code text changes, restore requests and back navigation.
 */
package net.lorrotra.restore.password.confirmation

public interface RestorePasswordConfirmationScreenCallbacks {
    public fun onCodeChanged(newCode: String)
    public fun onRestorePassword()
    public fun onBack()
}
