package ua.com.selmelio.storage.value.internal

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

internal class KeysHelper(private val prefix: String) {

    fun booleanKey(rawKey: String): Preferences.Key<Boolean> {
        return PreferencesKeys.booleanKey(rawKey(rawKey))
    }

    fun intKey(rawKey: String): Preferences.Key<Int> {
        return PreferencesKeys.intKey(rawKey(rawKey))
    }

    fun stringKey(rawKey: String): Preferences.Key<String> {
        return PreferencesKeys.stringKey(rawKey(rawKey))
    }

    /**
     * No separator is added: prefix "a.B$c" and key "x" give "a.B$cx", so every key of one
     * delegate shares its prefix.
     */
    private fun rawKey(key: String) = prefix + key
}
