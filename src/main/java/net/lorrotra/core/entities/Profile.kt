package net.lorrotra.core.entities

import java.io.Serializable

/**
 * The signed-in user.
 */
data class Profile(val login: String) : Serializable
