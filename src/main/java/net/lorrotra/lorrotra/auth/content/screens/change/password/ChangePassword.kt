/*
 * Serializable value holding a login and otp pair.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(val login: String, val otp: String)
