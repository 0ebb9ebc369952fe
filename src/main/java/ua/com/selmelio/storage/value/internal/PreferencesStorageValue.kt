/*
 * Backs StorageValue with one shared Preferences DataStore and hands values out as property
 * delegates. DelegatesFactory returns ReadOnlyProperty objects, and each access builds a subclass
 * that fixes how a value maps to stored keys. set edits the store through write, and observe maps
 * every store snapshot through read. Primitives use one typed key and enums store their ordinal as
 * an int. Custom values let caller lambdas read and write several prefixed sub-keys through Reader
 * and Writer.
 */
package ua.com.selmelio.storage.value.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlin.enums.EnumEntries
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ua.com.selmelio.storage.value.StorageValue

/**
 * The private constructor means only the nested classes below can extend it.
 */
internal abstract class PreferencesStorageValue<T> private constructor() : StorageValue<T> {

    protected abstract val dataStore: DataStore<Preferences>

    protected abstract fun read(preferences: Preferences): T

    protected abstract fun write(preferences: MutablePreferences, value: T)

    override suspend fun set(value: T) {
        // edit runs write inside a DataStore transaction on a mutable copy, and the call suspends
        // until the change is persisted.
        dataStore.edit { write(it, value) }
    }

    override fun observe(): Flow<T> {
        // The store is shared by many values, so without distinctUntilChanged any unrelated key
        // change would re-emit the same result; equality of read results decides.
        return dataStore.data.map { read(it) }.distinctUntilChanged()
    }

    private class PrimitiveValue<T>(
        override val dataStore: DataStore<Preferences>,
        private val key: Preferences.Key<T>,
        private val defaultValue: T
    ) : PreferencesStorageValue<T>() {

        /**
         * A missing key yields defaultValue, and the default is never written back to the store.
         */
        override fun read(preferences: Preferences) = preferences[key] ?: defaultValue

        override fun write(preferences: MutablePreferences, value: T) = preferences.set(key, value)
    }

    private class CustomValue<T>(
        override val dataStore: DataStore<Preferences>,
        private val keysHelper: KeysHelper,
        private val write: Writer.(T) -> Unit,
        private val read: Reader.() -> T
    ) : PreferencesStorageValue<T>() {

        /**
         * A fresh Reader wraps each snapshot, and the caller's lambda decides which prefixed
         * sub-keys make up the value.
         */
        override fun read(preferences: Preferences) = Reader(keysHelper, preferences).read()

        override fun write(preferences: MutablePreferences, value: T) {
            return Writer(keysHelper, preferences).write(value)
        }
    }

    private class EnumValue<T : Enum<T>>(
        override val dataStore: DataStore<Preferences>,
        private val entries: EnumEntries<T>,
        private val key: String,
        private val defaultValue: T
    ) : PreferencesStorageValue<T>() {

        /**
         * The stored int indexes entries, so with entries A, B, C a stored 2 reads as C.
         * Reordering entries changes what old data means, and a number outside the range throws.
         */
        override fun read(preferences: Preferences) =
            entries[preferences[intPreferencesKey(key)] ?: defaultValue.ordinal]

        /**
         * The key string is used as given, with no prefix.
         */
        override fun write(preferences: MutablePreferences, value: T) =
            preferences.set(intPreferencesKey(key), value.ordinal)
    }

    class DelegatesFactory(private val dataStore: DataStore<Preferences>) {

        companion object {

            /**
             * The preferencesDataStore delegate keeps a single store per process for this name, so
             * every factory made by from shares the same file.
             */
            private val Context.dataStore: DataStore<Preferences>
                by preferencesDataStore(name = "ua.com.selmelio.storage.value")

            fun from(context: Context) = DelegatesFactory(context.dataStore)
        }

        fun <T : Any> primitiveValue(
            defaultValue: T,
            makeKey: (String) -> Preferences.Key<T>
        ): ReadOnlyProperty<Any, StorageValue<T>> {
            // The lambda runs on every property access and builds a new PrimitiveValue each time.
            // The key comes from the owner's class and property name.
            return ReadOnlyProperty { thisRef, property ->
                PrimitiveValue(
                    dataStore = dataStore,
                    key = makeKey(classFieldKey(thisRef, property)),
                    defaultValue = defaultValue
                )
            }
        }

        fun <T : Any> primitiveValue(
            defaultValue: T,
            key: Preferences.Key<T>
        ): ReadOnlyProperty<Any, StorageValue<T>> {
            // The key is fixed, so owners using the same key read and write the same entry.
            return ReadOnlyProperty { _, _ ->
                PrimitiveValue(
                    dataStore = dataStore,
                    key = key,
                    defaultValue = defaultValue
                )
            }
        }

        fun <T : Enum<T>> enumValue(
            defaultValue: T,
            key: String,
            entries: EnumEntries<T>
        ): ReadOnlyProperty<Any, StorageValue<T>> {
            return ReadOnlyProperty { _, _ ->
                EnumValue(
                    dataStore = dataStore,
                    entries = entries,
                    key = key,
                    defaultValue = defaultValue
                )
            }
        }

        fun <T> custom(
            write: Writer.(T) -> Unit,
            read: Reader.() -> T
        ): ReadOnlyProperty<Any, StorageValue<T>> {
            // Sub-keys get the owner prefix: with owner a.B, property f and raw key "x", the
            // stored name is "a.B$fx".
            return ReadOnlyProperty { thisRef, property ->
                CustomValue(
                    dataStore = dataStore,
                    keysHelper = KeysHelper(prefix = classFieldKey(thisRef, property)),
                    write = write,
                    read = read
                )
            }
        }

        fun <T> custom2(
            keyPrefix: String,
            write: Writer.(T) -> Unit,
            read: Reader.() -> T
        ): ReadOnlyProperty<Any, StorageValue<T>> {
            // A caller-chosen prefix lets different owners share the same sub-keys.
            return ReadOnlyProperty { _, _ ->
                CustomValue(
                    dataStore = dataStore,
                    keysHelper = KeysHelper(prefix = keyPrefix),
                    write = write,
                    read = read
                )
            }
        }

        // Key built from the owner's qualified class name and the delegated property name.
        private fun classFieldKey(thisRef: Any, property: KProperty<*>): String {
            // qualifiedName is null for local and anonymous classes, and concatenation then yields
            // "null$" plus the property name.
            return thisRef::class.qualifiedName + "$" + property.name
        }
    }
}
