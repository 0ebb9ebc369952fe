/*
 * Declares one callback that takes a login together with its entered OTP.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

internal interface OtpInputCallbacks {
    fun onOtpInputComplete(login: String, otp: String)
}
