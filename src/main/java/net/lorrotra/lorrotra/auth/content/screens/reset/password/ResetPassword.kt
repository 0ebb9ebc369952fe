/*
 * Carries one login string in a form kotlinx.serialization can encode and decode.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password

import kotlinx.serialization.Serializable

@Serializable
data class ResetPassword(val login: String)
