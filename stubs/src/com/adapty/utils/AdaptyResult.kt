/* Stand-in for the Adapty SDK, which is not served here: it answers from the data file adapty/adapty.json and answers unpaid. */
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    data class Success<T>(val value: T) : AdaptyResult<T>()
    data class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

enum class AdaptyLogLevel { VERBOSE }

class ImmutableMap<K, V>(map: Map<K, V>) : Map<K, V> by map.toMap()

class FileLocation private constructor(val resId: Int) {
    companion object {
        fun fromResId(context: android.content.Context, resId: Int) = FileLocation(resId)
    }
}
