/*
 * Serves the language list and the selected language from a local DAO, refreshed from the API
 * through the LazyLoader2 base. loadContent fetches and maps the JSON, save writes the mapped
 * entities, clearCachedContent empties the table, and updatedAtMs is persisted through
 * StorageValueDelegates. Readers get DAO flows mapped to core Language objects.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import net.lorrotra.core.language.LanguagesRepository
import net.lorrotra.core.language.entities.Language
import net.lorrotra.data.internal.ErrorHandlingUtil
import net.lorrotra.data.internal.api.Api
import net.lorrotra.data.internal.api.jsons.LanguageJson
import net.lorrotra.data.internal.db.daos.languages.LanguageEntity
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao

import org.joda.time.Duration

import ua.com.selmelio.lazy.loader.LazyLoader2
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class LanguagesRepositoryImpl @Inject constructor(
    private val api: Api,
    private val dao: LanguagesDao,
    private val errorHandling: ErrorHandlingUtil,
    storageValueDelegates: StorageValueDelegates
) : LazyLoader2<List<Language>>(),
    LanguagesRepository {


    /**
     * The expiry period handed to the LazyLoader2 base is one standard day, 86,400,000 ms.
     */
    override val expiresAfter: Duration = Duration.standardDays(1)


    /**
     * The fetch and the JSON-to-Language mapping both run inside errorHandling.retryEndlessly, and
     * only the response's languages list is used.
     */
    override suspend fun loadContent(): List<Language> =
        errorHandling.retryEndlessly {
            LanguageJson.mapper.transformList(api.languages().languages)
        }


    /**
     * This deletes every row in the languages table, not just the stale entries.
     */
    override suspend fun clearCachedContent() {
        dao.deleteAll()
    }

    /**
     * The storage key is KEY_PREFIX joined directly to "updatedAtMs", giving
     * "net.lorrotra.data.LanguagesRepositoryImplupdatedAtMs", so renaming the prefix loses the
     * stored timestamp.
     */
    override val updatedAtMs: StorageValue<Long> by storageValueDelegates.long("${KEY_PREFIX}updatedAtMs")

    override suspend fun save(newContent: List<Language>) {
        // Entities are built with inverseMapper, the reverse of the LanguageEntity.mapper used
        // when reading.
        dao.insert(LanguageEntity.inverseMapper.transformList(newContent))
    }


    /**
     * The result is nullable, so transformNullable is used to let a missing selection map to null
     * rather than go through the list mapper.
     */
    override fun selection(): Flow<Language?> {
        val flow = dao.selectedLanguage()
        val mapper = LanguageEntity.mapper
        return flow.map { mapper.transformNullable(it) }
    }


    override suspend fun setSelectedLanguageCode(code: String) {
        // The DAO's transaction blocks, so it runs off the caller's (main) thread.
        withContext(Dispatchers.IO) { dao.rewriteInTransaction(code) }
    }

    override fun all(): Flow<List<Language>> {
        val flow = dao.all()
        val mapper = LanguageEntity.mapper
        // Unlike selection(), this flow is wrapped with ensureFreshOnStart, which ties collecting
        // the list to the loader's freshness check.
        return flow.map { mapper.transformList(it) }.ensureFreshOnStart()
    }

    companion object {
        const val KEY_PREFIX = "net.lorrotra.data.LanguagesRepositoryImpl"
    }

}
