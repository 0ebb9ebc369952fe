/*
 * Keeps a text log as one stored string whose key is the fixed prefix, a dot and the caller's key,
 * so each key holds its own log.
 */
package net.lorrotra.data

import net.lorrotra.core.LogsRepository
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.edit
import ua.com.selmelio.storage.value.get

class LogsRepositoryImpl(
    delegates: StorageValueDelegates,
    key: String
) : LogsRepository {

    private val storage by delegates.string2("$KEY_PREFIX.$key")

    override suspend fun get(): String = storage.get()

    override suspend fun append(logs: String) {
        // Plain concatenation with no separator, so any line break has to come inside logs.
        storage.edit { this + logs }
    }

    override suspend fun clear() {
        storage.set("")
    }

    companion object {

        private const val KEY_PREFIX = "net.lorrotra.core.LogsRepoImpl"

    }

}
