/*
 * Declares storage for the available languages and the selected one, read as flows or, for the
 * selected code only, blocking.
 */
package net.lorrotra.core.language

import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.language.entities.Language

interface LanguagesStorage {

    fun all(): Flow<List<Language>>

    fun selection(): Flow<Language?>

    fun selectedLanguageCodeBlocking(): String

    suspend fun rewrite(languages: List<Language>)

    suspend fun rewrite(selectedLanguageCode: String)

}
