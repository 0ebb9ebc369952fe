/*
 * Models the rows of a language picker: an "off" row plus one row per language, each with a list
 * id and a display title. The Factory builds the full row list with collect and the row for the
 * current choice with selection, taking ids from groups of one shared provider.
 */
package net.lorrotra.lorrotra.ui.screens.language.list

import com.evviren.compose.commons.values.TextValue
import net.lorrotra.core.language.entities.Language
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider

sealed class LanguageListItem {

    abstract val listId: Long
    abstract val title: TextValue

    data class NoSelectionItem(override val listId: Long) : LanguageListItem() {
        override val title = TextValue.resId(R.string.off)
    }

    data class LanguageItem(
        override val listId: Long,
        val language: Language
    ) : LanguageListItem() {
        override val title = TextValue.string(language.name)
        val languageCode = language.code
    }

    object Factory {
        private val provider = ListIdsProvider()
        private val noSelectionSingletonGroup = provider.singletonGroup()
        /**
         * Language row ids are derived from the language code, so collect and selection compute a
         * given language's id the same way.
         */
        private val languageItemsGroup = provider.createGroup<String>()

        /**
         * The off row comes first, then languages in input order; an empty input still yields the
         * single off row.
         */
        fun collect(languages: List<Language>) = buildList<LanguageListItem> {
            add(noSelectionItem())
            addAll(wrap(languages))
        }

        fun selection(language: Language?) = when (language) {
            null -> noSelectionItem()
            else -> wrap(language)
        }

        private fun noSelectionItem() = NoSelectionItem(noSelectionSingletonGroup.singletonListId)

        private fun wrap(languages: List<Language>) = languages.map { wrap(it) }
        private fun wrap(language: Language) = LanguageItem(
            listId = languageItemsGroup.toListId(language.code),
            language = language,
        )
    }
}
