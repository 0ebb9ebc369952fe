/*
 * Keeps the authorization header value as a storage-backed singleton, so every injector reads and
 * writes the same value.
 */
package net.lorrotra.data.internal.api.headers

import javax.inject.Inject
import javax.inject.Singleton

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton internal class DynamicHeaders @Inject constructor(storageValueDelegates: StorageValueDelegates) {

    /**
     * The key is the class prefix plus a literal "$authorization", and an unset value reads as "".
     */
    val authorization: StorageValue<String> by storageValueDelegates.string2("$KEY_PREFIX\$authorization", "")

    companion object {
        private const val KEY_PREFIX = "net.lorrotra.data.internal.api.headers.DynamicHeaders"
    }
}
