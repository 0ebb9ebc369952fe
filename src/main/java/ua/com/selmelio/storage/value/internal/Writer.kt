/*
 * Lets custom write lambdas set typed entries inside a DataStore edit. Each raw key goes through
 * the same KeysHelper prefix that Reader uses, so both see the same names.
 */
package ua.com.selmelio.storage.value.internal

import androidx.datastore.preferences.core.MutablePreferences

class Writer internal constructor(
    private val keysHelper: KeysHelper,
    private val preferences: MutablePreferences
) {

    fun boolean(rawKey: String, value: Boolean) {
        preferences.set(keysHelper.booleanKey(rawKey), value)
    }

    fun int(rawKey: String, value: Int) {
        preferences.set(keysHelper.intKey(rawKey), value)
    }

    fun string(rawKey: String, value: String?) {
        val key = keysHelper.stringKey(rawKey)

        // A null value removes the key rather than storing anything, so a later Reader.string
        // returns its default.
        if (value != null) {
            preferences[key] = value
        } else {
            preferences.remove(key)
        }
    }
}
