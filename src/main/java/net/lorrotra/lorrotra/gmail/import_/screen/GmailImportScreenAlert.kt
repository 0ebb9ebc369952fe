/*
 * Alerts the screen can show: a wrapped error or a logout confirmation.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

sealed class GmailImportScreenAlert {
    data class Error(val e: Throwable) : GmailImportScreenAlert()
    data object LogoutConfirmation : GmailImportScreenAlert()
}
