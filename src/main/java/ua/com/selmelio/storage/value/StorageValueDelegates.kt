/*
 * Builds read-only property delegates that expose persisted preference values as StorageValue,
 * forwarding all work to a PreferencesStorageValue.DelegatesFactory that from builds out of a
 * Context. The deprecated variants pass a key-building function reference and leave the key name
 * to the factory. The "2" variants take an explicit key string. Enums are stored either by ordinal
 * through custom or through factory.enumValue with a supplied entry list. custom and custom2 take
 * Writer and Reader lambdas for values built from several stored fields.
 */
package ua.com.selmelio.storage.value

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.enums.EnumEntries
import kotlin.properties.ReadOnlyProperty
import ua.com.selmelio.storage.value.internal.PreferencesStorageValue
import ua.com.selmelio.storage.value.internal.Reader
import ua.com.selmelio.storage.value.internal.Writer

class StorageValueDelegates private constructor(
    private val factory: PreferencesStorageValue.DelegatesFactory,
) {
    @Deprecated("Use boolean2")
    fun boolean(defaultValue: Boolean = false): ReadOnlyProperty<Any, StorageValue<Boolean>> {
        // A function reference rather than a key, so the factory chooses the key name itself.
        return factory.primitiveValue(defaultValue, ::booleanPreferencesKey)
    }

    fun boolean2(key: String, defaultValue: Boolean = false): ReadOnlyProperty<Any, StorageValue<Boolean>> {
        return factory.primitiveValue(defaultValue, booleanPreferencesKey(key))
    }

    @Deprecated("Use int2")
    fun int(defaultValue: Int = 0): ReadOnlyProperty<Any, StorageValue<Int>> {
        return factory.primitiveValue(defaultValue, ::intPreferencesKey)
    }

    fun int2(key: String, defaultValue: Int = 0): ReadOnlyProperty<Any, StorageValue<Int>> {
        return factory.primitiveValue(defaultValue, intPreferencesKey(key))
    }

    fun long(key: String, defaultValue: Long = 0L): ReadOnlyProperty<Any, StorageValue<Long>> {
        return factory.primitiveValue(defaultValue, longPreferencesKey(key))
    }

    @Deprecated("Only to support existing values. Use enum2 for new ones")
    inline fun <reified E : Enum<E>> enum(
        defaultValue: E,
    ): ReadOnlyProperty<Any, StorageValue<E>> {
        // The enum is stored by its ordinal under a fixed key
        val keyOfOrdinal = "ordinal"
        // The lookup indexes enumValues by the stored ordinal, so reordering or removing constants
        // changes or breaks decoding; for example, a stored 2 with only two constants throws.
        return custom(
            write = { int(keyOfOrdinal, it.ordinal) },
            read = { enumValues<E>()[int(keyOfOrdinal, defaultValue.ordinal)] },
        )
    }

    fun <E : Enum<E>> enum2(
        key: String,
        defaultValue: E,
        entries: EnumEntries<E>,
    ): ReadOnlyProperty<Any, StorageValue<E>> {
        // The entries are passed in so the factory can map stored data back to constants without
        // reified generics.
        return factory.enumValue(defaultValue, key, entries)
    }

    @Deprecated(
        "Use string2",
        ReplaceWith("this.string2(key = \"\")"),
    )
    fun string(defaultValue: String = ""): ReadOnlyProperty<Any, StorageValue<String>> {
        return factory.primitiveValue(defaultValue, ::stringPreferencesKey)
    }

    fun string2(key: String, defaultValue: String = ""): ReadOnlyProperty<Any, StorageValue<String>> {
        return factory.primitiveValue(defaultValue, stringPreferencesKey(key))
    }

    @Deprecated(
        "Use custom2",
        ReplaceWith("this.custom2(keyPrefix = \"\")"),
    )
    fun <T> custom(
        write: Writer.(T) -> Unit,
        read: Reader.() -> T,
    ): ReadOnlyProperty<Any, StorageValue<T>> = factory.custom(write, read)

    fun <T> custom2(
        keyPrefix: String,
        write: Writer.(T) -> Unit,
        read: Reader.() -> T,
    ): ReadOnlyProperty<Any, StorageValue<T>> {
        // keyPrefix scopes the keys that the Writer and Reader lambdas use.
        return factory.custom2(keyPrefix, write, read)
    }

    companion object {
        /**
         * The only way to construct the class, since the constructor is private.
         */
        fun from(
            context: Context,
        ): StorageValueDelegates {
            val factory = PreferencesStorageValue.DelegatesFactory.from(context)
            return StorageValueDelegates(
                factory = factory,
            )
        }
    }
}
