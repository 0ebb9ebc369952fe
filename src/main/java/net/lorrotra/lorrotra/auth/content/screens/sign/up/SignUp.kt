/*
 * Holds a login and password pair that kotlinx.serialization can serialize.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import kotlinx.serialization.Serializable

@Serializable
data class SignUp(val login: String, val password: String)
