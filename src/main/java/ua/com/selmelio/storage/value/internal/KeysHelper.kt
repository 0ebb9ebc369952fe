/*
 * Builds typed DataStore preference keys from a caller's short key name by putting a fixed prefix
 * in front, so separate owners can share one store.
 */
package ua.com.selmelio.storage.value.internal

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal class KeysHelper(private val prefix: String) {

    fun booleanKey(rawKey: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey(rawKey(rawKey))
    }

    fun intKey(rawKey: String): Preferences.Key<Int> {
        return intPreferencesKey(rawKey(rawKey))
    }

    fun stringKey(rawKey: String): Preferences.Key<String> {
        return stringPreferencesKey(rawKey(rawKey))
    }

    /**
     * Plain concatenation with no separator: prefix "ab" plus key "c" gives the same name as
     * prefix "a" plus key "bc".
     */
    private fun rawKey(key: String) = prefix + key
}
