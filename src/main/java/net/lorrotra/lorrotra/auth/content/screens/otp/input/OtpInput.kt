/*
 * Holds a login and a text for the OTP input screen, serializable with kotlinx.serialization.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpInput(
    val login: String,
    val text: String,
)
