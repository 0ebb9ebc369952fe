/*
 * Implements OtpInputCallbacks by ignoring every call, so sample content can render without logic.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

internal object OtpInputCallbacksMock : OtpInputCallbacks {

    override fun onOtpInputComplete(login: String, otp: String) {
        // do nothing
    }
}
