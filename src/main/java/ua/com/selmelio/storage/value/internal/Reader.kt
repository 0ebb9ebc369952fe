/*
 * Gives custom read lambdas typed access to one preferences snapshot. Each raw key goes through
 * the owner's KeysHelper prefix, and the given default is returned when the key is absent.
 */
package ua.com.selmelio.storage.value.internal

import androidx.datastore.preferences.core.Preferences

class Reader internal constructor(
    private val keysHelper: KeysHelper,
    private val preferences: Preferences
) {

    fun boolean(rawKey: String, defaultValue: Boolean = false): Boolean {
        return preferences[keysHelper.booleanKey(rawKey)] ?: defaultValue
    }

    fun int(rawKey: String, defaultValue: Int = 0): Int {
        return preferences[keysHelper.intKey(rawKey)] ?: defaultValue
    }

    fun string(rawKey: String, defaultValue: String? = null): String? {
        // The default here is null, which matches Writer.string removing the key when it stores
        // null.
        return preferences[keysHelper.stringKey(rawKey)] ?: defaultValue
    }
}
