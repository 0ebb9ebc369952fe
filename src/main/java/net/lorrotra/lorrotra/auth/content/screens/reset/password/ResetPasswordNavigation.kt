/*
 * Navigation contract that moves on to OTP input, passing a login and text.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

interface ResetPasswordNavigation {
    fun goToOtpInput(login: String, text: String)
}
