/*
 * Exposes a sort adjustment for each import option as a reactive collection, and lets callers
 * lower the adjustment of one option. All persistence goes through the DAO. Keys pass through the
 * two mappers: database keys become domain keys on reads, and domain keys become database keys on
 * writes.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core._import.ImportOption
import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.SortOrderOfImportOptionStorage
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionKeyInverseMapper
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionKeyMapper
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao

@Singleton
internal class SortOrderOfImportOptionStorageImpl @Inject constructor(
    private val dao: ImportOptionParamsDao,
    internal val mapper: ImportOptionKeyMapper,
    private val inverseMapper: ImportOptionKeyInverseMapper,
): SortOrderOfImportOptionStorage {

    /**
     * Each DAO emission is rebuilt into a fresh collection. If two rows map to the same domain
     * key, associate keeps the delta from the later row.
     */
    override fun get(): Flow<ImportOption.SortValueCollection> {
        return dao.sortValueDeltas()
            .map { list ->
                ImportOption.SortValueCollection(
                    list.associate { mapper.transform(it.importOptionKey) to it.sortValueDelta }
                )
            }
    }

    override suspend fun decrementValue(key: ImportOptionKey) {
        dao.decrementSortValueDelta(inverseMapper.transform(key))
    }
}
