/*
 * Suspending store of track-number history per import key.
 */
package net.lorrotra.core._import.history

import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.Shop

interface ImportHistoryStorage {
    /**
     * Receives a shop supplier rather than shops, leaving when to load them to the implementation.
     */
    suspend fun ensureDataMigration(getShops: suspend () -> List<Shop>)
    suspend fun put(key: ImportOptionKey, trackNumbers: Collection<String>)
    suspend fun trackNumbers(key: ImportOptionKey): List<String>
}
