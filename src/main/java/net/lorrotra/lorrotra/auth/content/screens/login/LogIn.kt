/*
 * A serializable login and password pair; both default to empty strings.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

import kotlinx.serialization.Serializable

@Serializable
internal data class LogIn(
    val login: String = "",
    val password: String = ""
)
