/*
 * No-op callbacks for previews. Sign-in callbacks are delegated to
 * SignInToImportGmailCallbacksMock, while each of the screen's own actions does nothing when
 * invoked.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailCallbacks
import net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail.SignInToImportGmailCallbacksMock

object GmailImportScreenCallbacksMock : GmailImportScreenCallbacks,
    SignInToImportGmailCallbacks by SignInToImportGmailCallbacksMock {
    override fun onUpClick() {}
    override fun onErrorDismiss() {}
    override fun onLogOutClick() {}
    override fun onLogOutConfirmed() {}
    override fun onLogOutCancelled() {}
}
