/*
 * Tracks which shop import options the user prefers to import automatically, with an import-option
 * DAO as the backing store. Domain keys go through inverseMapper to become a storage key made of a
 * key and a type, which is used for lookups and writes. Storage results come back through mapper
 * as domain keys. Reads return Flows that re-emit as the DAO emits, and writes are suspend calls.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.automatic.ShopAutoImportPreferences
import net.lorrotra.core._import.automatic.ShopAutoImportPreferencesStorage
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionKeyInverseMapper
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionKeyMapper
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao

@Singleton
internal class ShopAutoImportPreferencesStorageImpl @Inject constructor(
    private val dao: ImportOptionParamsDao,
    private val mapper: ImportOptionKeyMapper,
    private val inverseMapper: ImportOptionKeyInverseMapper,
) : ShopAutoImportPreferencesStorage {

    /**
     * Each emission of the DAO's preferred storage keys is mapped to a domain key set and wrapped
     * in ShopAutoImportPreferences.
     */
    override fun all(): Flow<ShopAutoImportPreferences> =
        dao.keysWithPreferredAutoImport()
            .map(mapper::transformSet)
            .map { keys ->
                ShopAutoImportPreferences(
                    keys = keys
                )
            }

    override fun isPreferred(key: ImportOptionKey.Shop): Flow<Boolean> {
        // The lookup matches rows on both the storage key and its type.
        val storageKey = inverseMapper.transform(key)

        // No row yet means not preferred.
        return dao.isAutoImportPreferred(
            key = storageKey.key,
            type = storageKey.type,
        ).map { it == true }
    }

    override suspend fun setPreferred(
        key: ImportOptionKey.Shop,
        preferred: Boolean,
    ) {
        // Unlike isPreferred, this passes the whole storage key object to the DAO rather than its
        // parts.
        val storageKey = inverseMapper.transform(key)
        dao.setAutoImportPreferred(
            key = storageKey,
            preferred = preferred,
        )
    }
}
