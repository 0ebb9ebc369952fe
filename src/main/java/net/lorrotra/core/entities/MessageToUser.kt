package net.lorrotra.core.entities

/**
 * A text the server asks to show to the user, e.g. after a password reset was requested.
 */
data class MessageToUser(val message: String)
