/*
 * Serializable arguments carried from the fragment to the password-change view model.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing

import java.io.Serializable

data class ChangePasswordParams(
    val login: String,
    val code: String,
    val messageToUser: String
) : Serializable
