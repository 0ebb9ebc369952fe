/*
 * Lazy readers of required fragment arguments. Each looks the key up only when the returned Lazy
 * is first read, so it can back a property declared before the arguments exist. requireArguments()
 * throws if the fragment has no arguments at all, and a missing key ends in the same
 * IllegalArgumentException for both readers.
 */
@file:JvmName("FragmentKt")

package ua.com.selmelio.extensions.serialization

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Lazily retrieve the [Parcelable] argument of this fragment; a missing one throws on first read.
 *
 * @param key String key for the argument desired.
 */
inline fun <reified T : Parcelable> Fragment.lazilyRequireArgument(key: String): Lazy<T> = lazy {
    BundleCompat.getParcelable(requireArguments(), key, T::class.java)
        ?: throwSpecifiedValueNotFound(key)
}

/**
 * Lazily retrieve the [Serializable] argument of this fragment; a missing one throws on first read.
 *
 * @param key String key for the argument desired.
 */
inline fun <reified T : Serializable> Fragment.lazilyRequireSerializableArgument(key: String): Lazy<T> = lazy {
    BundleCompat.getSerializable(requireArguments(), key, T::class.java)
        ?: throwSpecifiedValueNotFound(key)
}

/**
 * Thrown where a required extra or argument is absent.
 */
fun throwSpecifiedValueNotFound(key: String): Nothing =
    throw IllegalArgumentException("No value was specified for the key \"$key\"")
