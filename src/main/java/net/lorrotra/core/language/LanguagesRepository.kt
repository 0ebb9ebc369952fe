/*
 * Contract for observing the available languages and the selected one, and for changing the
 * selection by its code.
 */
package net.lorrotra.core.language

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.language.entities.Language

interface LanguagesRepository {
    fun all(): Flow<List<Language>>
    fun selection(): Flow<Language?>
    suspend fun setSelectedLanguageCode(code: String)
}
