/*
 * Serializable holder of the login, the message for the user, and a code that defaults to empty.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email

import java.io.Serializable

data class RestorePasswordParams(
    val login: String,
    val messageToUser: String,
    val code: String = ""
) : Serializable
