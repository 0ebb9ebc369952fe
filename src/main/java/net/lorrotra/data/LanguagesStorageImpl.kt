/*
 * Adapts the language DAO to the core LanguagesStorage contract, converting rows to Language
 * values through LanguageEntity's mapper on reads and back through its inverse mapper on writes.
 * Reads are either one blocking lookup or flows that re-map every emission, and both writes are
 * suspend calls handed straight to the DAO.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core.language.LanguagesStorage
import net.lorrotra.core.language.entities.Language
import net.lorrotra.data.internal.db.daos.languages.LanguageEntity
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao

@Singleton
internal class LanguagesStorageImpl @Inject constructor(private val dao: LanguagesDao) :
    LanguagesStorage {
    /**
     * Empty while no language is selected.
     */
    override fun selectedLanguageCodeBlocking(): String =
        dao.selectedLanguageBlocking()?.code.orEmpty()

    override fun selection(): Flow<Language?> =
        dao.selectedLanguage().map { LanguageEntity.mapper.transformNullable(it) }

    /**
     * Replaces the selected language code.
     */
    override suspend fun rewrite(selectedLanguageCode: String) = dao.rewriteInTransaction(selectedLanguageCode)


    override fun all(): Flow<List<Language>> =
        dao.all().map { LanguageEntity.mapper.transformList(it) }

    /**
     * Replaces the stored language list only; the selected code is written separately by the other
     * rewrite overload.
     */
    override suspend fun rewrite(languages: List<Language>) =
        dao.rewrite(LanguageEntity.inverseMapper.transformList(languages))
}
