/*
 * Merges the repository's language list and current selection into one stream of
 * LanguagesAndSelection values for observers.
 */
package net.lorrotra.core.language

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.lorrotra.core.language.entities.LanguagesAndSelection

@Singleton
class GetLanguagesAndSelectionUseCase @Inject constructor(
    private val languagesRepository: LanguagesRepository,
) {
    fun execute(): Flow<LanguagesAndSelection> {
        // Emits nothing until both flows have emitted once, then re-emits on each change of
        // either; selection may be null.
        return combine(
            languagesRepository.selection(),
            languagesRepository.all()
        ) { selection, languages ->
            LanguagesAndSelection(selection, languages)
        }
    }
}
