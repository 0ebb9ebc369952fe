package net.lorrotra.core.language.entities

/**
 * A language checkpoints can be translated to.
 */
data class Language(
    val code: String,
    val name: String,
)
