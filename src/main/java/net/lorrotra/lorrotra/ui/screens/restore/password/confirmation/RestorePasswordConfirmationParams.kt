/*
 * Login and message for the confirmation screen, serializable into fragment arguments.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation

import java.io.Serializable

internal data class RestorePasswordConfirmationParams(val login: String, val messageToUser: String) : Serializable
