/*
 * Keeps a history of imported track numbers for each import option key, and moves old per-shop
 * history out of a deprecated table once. Keys are mapped to their DAO form by the inverse mapper
 * in both put and trackNumbers, so writes and reads reach the same rows. ensureDataMigration
 * copies each shop's old rows through put, clears the deprecated table, and then records a
 * persisted flag so later calls return at once.
 */
package net.lorrotra.data

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.history.ImportHistoryStorage
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryDao
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionKeyInverseMapper
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
internal class ImportHistoryStorageImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates,
    private val dao: ImportOptionParamsDao,
    private val deprecatedDao: DeprecatedShopImportHistoryDao,
    private val inverseMapper: ImportOptionKeyInverseMapper,
) : ImportHistoryStorage {

    private val migrated by storageValueDelegates.boolean()

    override suspend fun put(key: ImportOptionKey, trackNumbers: Collection<String>) {
        // Each string keeps its place in the list but loses every listed symbol, so " AB 12\n" is
        // saved as "AB12".
        val filteredTrackNumbers = trackNumbers.map { value ->
            value.filter { it !in SYMBOLS_TO_FILTER }
        }
        dao.put(inverseMapper.transform(key), filteredTrackNumbers)
    }

    override suspend fun trackNumbers(key: ImportOptionKey): List<String> {
        return dao.historicalTrackNumbers(inverseMapper.transform(key))
    }

    override suspend fun ensureDataMigration(getShops: suspend () -> List<Shop>) {
        if (migrated.get()) return

        // When the old table is empty, nothing is copied, but the flag is still set below.
        if (deprecatedDao.isNotEmpty()) {
            Log.e(TAG, "data migration started...")
            getShops().forEach {
                // Going through put means migrated rows get the same symbol filtering as new
                // imports.
                put(it.key, deprecatedDao.select(it.id))
            }
            deprecatedDao.deleteAll()
            Log.e(TAG, "data migration finished...")
        }

        // The flag is set only after the copy and delete, so an exception before this line leaves
        // it false and the next call runs the migration again.
        migrated.set(true)
    }

    companion object {
        private const val TAG = "ImportHistoryStorage"
        private const val SYMBOLS_TO_FILTER = "\n\r\t\"' `"
    }
}
