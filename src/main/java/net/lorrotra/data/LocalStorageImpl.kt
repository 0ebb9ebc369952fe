/*
 * Persists the app's older settings, caches and logs in one private SharedPreferences file, mostly
 * through three delegate factories keyed by the Kotlin property name. Primitives and strings are
 * stored as themselves, enums as their name, and other objects as Base64 text of their Java
 * serialization. A read returns the declared default when the key is missing or its text fails to
 * decode, and writing null removes the key so the default comes back. Only doYouLikeAppParams is
 * mapped by hand onto two fixed keys. Writes go through SharedPreferences.apply, so they show in
 * memory at once while the disk write follows in the background.
 */
package net.lorrotra.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import net.lorrotra.core.FirstLaunchFlow
import net.lorrotra.core.configs.support.request.SupportRequest
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsEvents
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.entities.ThemingMode
import net.lorrotra.core.gateways.LocalStorage

/**
 * The legacy key-value store on shared preferences, one key per property. Objects are kept in
 * their Java serialized form; a value that cannot be read back counts as absent.
 */
@Singleton
class LocalStorageImpl @Inject constructor(
    @ApplicationContext context: Context,
) : LocalStorage {

    /**
     * Opened once per instance; because the class is a singleton, every property here shares this
     * one file, named by NAME.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Each delegate stores under the property's own name, so renaming one of these properties
     * leaves the old value behind and the getter returns the default.
     */
    override var parcels: List<Parcel> by serializable(emptyList<Parcel>())
    override var archivedParcels: List<Parcel> by serializable(emptyList<Parcel>())
    override var parcelIdsCheckpoints: Map<Long, LocalStorage.CheckpointsWrapper> by serializable(emptyMap<Long, LocalStorage.CheckpointsWrapper>())
    override var parcelIdsDescriptions: Map<Long, String> by serializable(emptyMap<Long, String>())
    override var parcelsEvents: ParcelsEvents by serializable(ParcelsEvents.EMPTY)
    /**
     * Declared val, so this class only reads it; a stored name with no matching entry falls back
     * to BY_START_TRACKING_DATE.
     */
    override val parcelsSortingType: Parcel.SortingType by enum(Parcel.SortingType.BY_START_TRACKING_DATE, Parcel.SortingType.entries)
    override var importedTrackNumbersByShopIds: Map<Long, List<String>> by serializable(emptyMap<Long, List<String>>())

    override val autoArchivingEnabled: Boolean by boolean(false)
    override var autoUpdatesEnabled: Boolean by boolean(false)
    /**
     * Null default: with no stored name, or a name not found among ThemingMode.entries, the getter
     * gives null.
     */
    override var themingMode: ThemingMode? by enum<ThemingMode?>(null, ThemingMode.entries)
    override val shouldMigratePurchases: Boolean by boolean(false)

    override var parcelsTotalSyncTimeIso: String? by string<String?>(null)
    override var firstLaunchDateTimeIso: String? by string<String?>(null)
    override var firstLaunchFlow: FirstLaunchFlow? by enum<FirstLaunchFlow?>(null, FirstLaunchFlow.entries)

    override var doYouLikeAppParams: DoYouLikeAppParams?
        get() = if (preferences.contains(DO_YOU_LIKE_NEVER_ASK_AGAIN)) {
            DoYouLikeAppParams(
                neverAskAgain = preferences.getBoolean(DO_YOU_LIKE_NEVER_ASK_AGAIN, false),
                showLaterIso = preferences.getString(DO_YOU_LIKE_SHOW_LATER_ISO, null),
            )
        } else {
            null
        }
        set(value) = preferences.edit().apply {
            // Null clears both keys, so the next read returns null.
            if (value == null) {
                remove(DO_YOU_LIKE_NEVER_ASK_AGAIN)
                remove(DO_YOU_LIKE_SHOW_LATER_ISO)
            } else {
                // putString with a null showLaterIso removes that key, and the getter's null
                // default for getString turns it back into null.
                putBoolean(DO_YOU_LIKE_NEVER_ASK_AGAIN, value.neverAskAgain)
                putString(DO_YOU_LIKE_SHOW_LATER_ISO, value.showLaterIso)
            }
        }.apply()

    /**
     * -1 means there is no count.
     */
    override var smartyShowingsCount: Int by int(-1)
    override var smartyBannerDayIso: String? by string<String?>(null)
    override var couriersListUpdatedAtDateTimeMs: Long by long(0)
    override var countriesListUpdatedAtDateTimeMs: Long by long(0)
    override var issuesWhenOpeningAppTrackedAtIso: String? by string<String?>(null)

    /**
     * Log texts default to the non-null empty string, so a missing key reads as "" rather than
     * null.
     */
    override var networkingLogs: String by string("")
    override var backgroundTrackingLogs: String by string("")
    override var lastPurchaseLogs: String by string("")
    override var parcelUpdateQueryLogs: String by string("")
    override var shopPageLogs: String by string("")
    override var subscriptionHelperLogs: String by string("")

    /**
     * Assigning null removes the stored profile, and the next read gives the null default.
     */
    override var profile: Profile? by serializable<Profile?>(null)

    /**
     * Kept private and read-only behind getSupportRequests; nothing in this class writes it.
     */
    private val storedSupportRequests: List<SupportRequest> by serializable(emptyList<SupportRequest>())

    override fun getSupportRequests(): List<SupportRequest> = storedSupportRequests

    /**
     * These wrap preference with the matching Editor put call, while the shared getter reads the
     * raw stored value.
     */
    private fun boolean(default: Boolean) = preference(default) { key, value -> putBoolean(key, value) }

    private fun int(default: Int) = preference(default) { key, value -> putInt(key, value) }

    private fun long(default: Long) = preference(default) { key, value -> putLong(key, value) }

    /**
     * T may be nullable, so a null write reaches putString, which removes the key and brings the
     * default back.
     */
    private fun <T : String?> string(default: T) = preference(default) { key, value -> putString(key, value) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> preference(default: T, put: SharedPreferences.Editor.(String, T) -> Unit) =
        object : ReadWriteProperty<Any, T> {
            // Reads through the map of all entries so that one getter fits every type; the default
            // is used only when the key is absent.
            override fun getValue(thisRef: Any, property: KProperty<*>): T =
                if (preferences.contains(property.name)) preferences.all[property.name] as T else default

            // Each write is its own edit and is applied asynchronously.
            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
                preferences.edit().apply { put(property.name, value) }.apply()
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Enum<*>?> enum(default: T, entries: List<Enum<*>>) = object : ReadWriteProperty<Any, T> {
        // The stored text is matched against entry names. For example, a stored name that no entry
        // has gives the default, and so does a missing key.
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            preferences.getString(property.name, null)?.let { name -> entries.firstOrNull { it.name == name } as T? }
                ?: default

        // A null value stores a null string, which removes the key.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            preferences.edit().putString(property.name, value?.name).apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializable(default: T) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            // A missing key returns the default without any decoding.
            val text = preferences.getString(property.name, null) ?: return default
            // Base64 decoding, stream setup, readObject and the cast all sit inside runCatching,
            // so a failure gives the default instead of throwing.
            return runCatching {
                ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() as T }
            }.getOrDefault(default)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // A null value skips serialization and leaves text null, so putString removes the key.
            val text = value?.let {
                val bytes = ByteArrayOutputStream()
                // Values must implement Serializable, or this cast throws before anything is
                // written.
                ObjectOutputStream(bytes).use { stream -> stream.writeObject(it as Serializable) }
                Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
            }
            preferences.edit().putString(property.name, text).apply()
        }
    }

    /**
     * NAME is the preferences file; the two DO_YOU_LIKE keys contain a dot, which the
     * property-name keys used here do not.
     */
    private companion object {
        const val NAME = "net.lorrotra.data.LocalStorageImpl"
        const val DO_YOU_LIKE_NEVER_ASK_AGAIN = "doYouLikeAppParams.neverAskAgain"
        const val DO_YOU_LIKE_SHOW_LATER_ISO = "doYouLikeAppParams.showLaterIso"
    }
}
