/*
 * User actions the Gmail import screen reports. It adds navigation, error dismissal and logout
 * confirmation steps to the sign-in callbacks.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailCallbacks

interface GmailImportScreenCallbacks : SignInToImportGmailCallbacks {
    fun onUpClick()
    fun onErrorDismiss()
    fun onLogOutClick()
    fun onLogOutConfirmed()
    fun onLogOutCancelled()
}
