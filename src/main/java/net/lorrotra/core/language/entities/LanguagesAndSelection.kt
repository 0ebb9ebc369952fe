/*
 * Pairs the possibly null selected language with the full language list.
 */
package net.lorrotra.core.language.entities

data class LanguagesAndSelection(
    val selection: Language?,
    val languages: List<Language>
)
