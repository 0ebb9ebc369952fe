/*
 * Declares one navigation method that carries a login and an OTP forward.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

interface OtpInputNavigation {

    fun goToChangePassword(login: String, otp: String)
}
