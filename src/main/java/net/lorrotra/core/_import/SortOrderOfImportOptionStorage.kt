/*
 * Exposes import option sort values as a flow and lowers one option's value.
 */
package net.lorrotra.core._import

import kotlinx.coroutines.flow.Flow

interface SortOrderOfImportOptionStorage {
    fun get(): Flow<ImportOption.SortValueCollection>
    suspend fun decrementValue(key: ImportOptionKey)
}
