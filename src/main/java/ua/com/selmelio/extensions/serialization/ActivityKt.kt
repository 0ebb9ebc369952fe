@file:JvmName("ActivityKt")

package ua.com.selmelio.extensions.serialization

import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * Retrieve the [Parcelable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 */
inline fun <reified T : Parcelable> Activity.getIntentExtra(key: String): T? =
    IntentCompat.getParcelableExtra(intent, key, T::class.java)

/**
 * Retrieve the [Parcelable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 * @param defaultValue Optional default value.
 */
inline fun <reified T : Parcelable> Activity.requireIntentExtra(
    key: String,
    defaultValue: T? = null,
): T = IntentCompat.getParcelableExtra(intent, key, T::class.java)
    ?: defaultValue
    ?: throwSpecifiedValueNotFound(key)

/**
 * Lazily retrieve the [Parcelable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 * @param defaultValue Optional default value.
 */
inline fun <reified T : Parcelable> Activity.lazilyRequireExtra(
    key: String,
    defaultValue: T? = null,
): Lazy<T> = lazy {
    // This runs on the first read of the delegate, so the intent is read then, not when the
    // property is declared.
    IntentCompat.getParcelableExtra(intent, key, T::class.java)
        ?: defaultValue
        ?: throwSpecifiedValueNotFound(key)
}

/**
 * Retrieve the [Serializable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 */
inline fun <reified T : Serializable> Activity.getSerializableIntentExtra(key: String): T? {
    // The typed overload exists only from API 33. Below that, the deprecated untyped call is used.
    return if (SDK_INT >= TIRAMISU) {
        intent.getSerializableExtra(key, T::class.java)
    } else {
        // T is reified, so this cast is checked, and a value of another type throws
        // ClassCastException instead of giving null.
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(key) as T?
    }
}

/**
 * Retrieve the [Serializable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 * @param defaultValue Optional default value.
 */
inline fun <reified T : Serializable> Activity.requireSerializableIntentExtra(
    key: String, defaultValue: T? = null
): T =
    (if (SDK_INT >= TIRAMISU) {
        // defaultValue is used only when the extra is absent. With neither,
        // throwSpecifiedValueNotFound ends the call.
        intent.getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(key) as T?
    })
        ?: defaultValue
        ?: throwSpecifiedValueNotFound(key)

/**
 * Lazily retrieve the [Serializable] extra stored in the intent that started this activity.
 *
 * @param key String key for the extra desired.
 * @param defaultValue Optional default value.
 */
inline fun <reified T : Serializable> Activity.lazilyRequireSerializableExtra(
    key: String,
    defaultValue: T? = null,
): Lazy<T> = lazy {
    (if (SDK_INT >= TIRAMISU) {
        // This is the same lookup, run once on first access to the lazy value.
        intent.getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(key) as T?
    })
        ?: defaultValue
        ?: throwSpecifiedValueNotFound(key)
}
